package com.zenbenex.beeman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.google.gson.Gson;
import com.zenbenex.beeman.map.DefinedRideRouteOverlay;
import com.zenbenex.beeman.map.MapUtils;
import com.zenbenex.beeman.map.RideRouteOverlay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/** The stand-ins in stubs/ and the app's map package, as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationReportsTheSettingOnceWithAnAddress() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "30.2750,120.1308");
        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(app);
        client.setLocationListener(fixes::add);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.startLocation();
        assertTrue(fixes.isEmpty());
        idle();
        assertEquals(1, fixes.size());
        AMapLocation fix = fixes.get(0);
        assertEquals(0, fix.getErrorCode());
        assertEquals(30.2750, fix.getLatitude(), 1e-9);
        assertEquals(120.1308, fix.getLongitude(), 1e-9);
        assertEquals("西湖区", fix.getDistrict());
        assertEquals("0571", fix.getCityCode());
        assertTrue(fix.getAddress().startsWith("浙江省杭州市西湖区"));
        assertTrue(fix.getAddress().contains("学院路150号"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(1, fixes.size());
    }

    @Test
    public void locationRepeatsAtTheIntervalAndStops() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(app);
        client.setLocationListener(fixes::add);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(60000);
        client.setLocationOption(option);
        client.startLocation();
        idle();
        assertEquals(1, fixes.size());
        assertEquals(30.2770, fixes.get(0).getLatitude(), 1e-9);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertEquals(2, fixes.size());
        client.stopLocation();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(120));
        assertEquals(2, fixes.size());
    }

    @Test
    public void locationWithoutPermissionIsError12() throws Exception {
        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(app);
        client.setLocationListener(fixes::add);
        client.startLocation();
        idle();
        assertEquals(12, fixes.get(0).getErrorCode());
        client.onDestroy();
    }

    @Test
    public void reverseGeocodingNamesThePoint() throws AMapException {
        final List<RegeocodeResult> results = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        GeocodeSearch search = new GeocodeSearch(app);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                results.add(result);
                codes.add(code);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(30.2776, 120.1341), 100f, GeocodeSearch.AMAP);
        search.getFromLocationAsyn(query);
        idle();
        assertEquals(AMapException.CODE_AMAP_SUCCESS, (int) codes.get(0));
        RegeocodeResult r = results.get(0);
        assertEquals(query, r.getRegeocodeQuery());
        assertEquals("浙江省杭州市西湖区西溪街道文三路259号文三路数码大楼", r.getRegeocodeAddress().getFormatAddress());
        assertEquals("文三路数码大楼", r.getRegeocodeAddress().getBuilding());
        assertEquals("西溪街道", r.getRegeocodeAddress().getTownship());
    }

    @Test
    public void poiSearchFindsNearbyPlacesByDistanceAndSurvivesGson() throws AMapException {
        final List<PoiResult> results = new ArrayList<>();
        PoiSearch.Query query = new PoiSearch.Query("", "", "0571");
        query.setPageSize(30);
        query.setPageNum(0);
        PoiSearch search = new PoiSearch(app, query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                assertEquals(1000, code);
                results.add(result);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(30.2770, 120.1290), 1000, true));
        search.searchPOIAsyn();
        idle();
        PoiResult result = results.get(0);
        assertTrue(result.getQuery().equals(query));
        List<PoiItem> pois = result.getPois();
        assertEquals(12, pois.size());
        assertEquals("文三路便民超市", pois.get(0).getTitle());
        for (int i = 1; i < pois.size(); i++) assertTrue(pois.get(i - 1).getDistance() <= pois.get(i).getDistance());

        PoiItem back = new Gson().fromJson(new Gson().toJson(pois.get(0)), PoiItem.class);
        assertEquals("文三路388号", back.getSnippet());
        assertEquals(30.2772, back.getLatLonPoint().getLatitude(), 1e-9);

        PoiSearch.Query keyword = new PoiSearch.Query("便利店", "", "0571");
        PoiSearch byKeyword = new PoiSearch(app, keyword);
        byKeyword.setBound(new PoiSearch.SearchBound(new LatLonPoint(30.2770, 120.1290), 1000, true));
        assertEquals(1, byKeyword.searchPOI().getPois().size());
    }

    @Test
    public void rideRouteIsDrawnByTheOverlays() throws AMapException {
        MapView mapView = new MapView(app, null);
        mapView.onCreate(null);
        AMap map = mapView.getMap();
        final List<RideRouteResult> results = new ArrayList<>();
        RouteSearch search = new RouteSearch(app);
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult r, int code) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult r, int code) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult r, int code) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult r, int code) {
                assertEquals(1000, code);
                results.add(r);
            }
        });
        LatLonPoint rider = new LatLonPoint(30.2770, 120.1290), shop = new LatLonPoint(30.2808, 120.1296);
        search.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(new RouteSearch.FromAndTo(rider, shop)));
        idle();
        RideRouteResult r = results.get(0);
        assertEquals(rider, r.getStartPos());
        float metres = r.getPaths().get(0).getDistance();
        assertTrue(metres > 470 && metres < 490);
        assertEquals(Math.round(metres / 4), r.getPaths().get(0).getDuration());

        DefinedRideRouteOverlay first = new DefinedRideRouteOverlay(app, map, r.getPaths().get(0), r.getStartPos(), r.getTargetPos());
        first.removeFromMap();
        first.addToMap();
        first.zoomToSpan();
        RideRouteOverlay second = new RideRouteOverlay(app, map, r.getPaths().get(0), shop, new LatLonPoint(30.2852, 120.1280));
        second.addToMap();
        assertEquals(4, map.getMapScreenMarkers().size());
        assertEquals(2, map.getPolylines().size());
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        CameraPosition camera = map.getCameraPosition();
        assertEquals((30.2770 + 30.2808) / 2, camera.target.latitude, 1e-6);
        second.removeFromMap();
        assertEquals(2, map.getMapScreenMarkers().size());
        assertEquals(1, map.getPolylines().size());

        final List<Integer> codes = new ArrayList<>();
        RouteSearch broken = new RouteSearch(app);
        broken.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            public void onBusRouteSearched(BusRouteResult x, int c) {
            }

            public void onDriveRouteSearched(DriveRouteResult x, int c) {
            }

            public void onWalkRouteSearched(WalkRouteResult x, int c) {
            }

            public void onRideRouteSearched(RideRouteResult x, int c) {
                codes.add(c);
            }
        });
        broken.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(new RouteSearch.FromAndTo(null, shop)));
        idle();
        assertNotEquals(1000, (int) codes.get(0));
    }

    @Test
    public void cameraMovesReachTheListener() {
        MapView mapView = new MapView(app, null);
        mapView.onCreate(null);
        final List<CameraPosition> finished = new ArrayList<>();
        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                finished.add(position);
            }
        });
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.28, 120.13), 16));
        idle();
        assertEquals(1, finished.size());
        assertEquals(16f, finished.get(0).zoom, 0f);
        assertEquals(30.28, finished.get(0).target.latitude, 1e-9);
    }

    @Test
    public void mapUtilsHandsTheDestinationToTheApp() {
        MapUtils.goToGaodeMap(app, 30.28, 120.13, "文二路小学");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        assertTrue(intent.getDataString().contains("dlat=30.28&dlon=120.13"));
    }

    @Test
    public void faceLicenceCheckRefusesAndRecognitionAnswersThat() {
        final List<Integer> initCodes = new ArrayList<>();
        final List<Map<String, Object>> answers = new ArrayList<>();
        FaceServiceManager.getInstance().init(app, "", "idl-license.face-android", "", (code, msg) -> initCodes.add(code));
        FaceServiceManager.getInstance().startFaceRecognize(null, new HashMap<String, Object>(), (code, map) -> answers.add(map));
        idle();
        assertNotEquals(0, (int) initCodes.get(0));
        assertNotEquals(0, answers.get(0).get("resultCode"));
        assertTrue(String.valueOf(answers.get(0).get("resultMsg")).contains("授权"));
        FaceServiceManager.getInstance().init(app, "some-id", "idl-license.face-android", "k", (code, msg) -> initCodes.add(code));
        idle();
        assertNotEquals(0, (int) initCodes.get(1));
        FaceServiceManager.release();
    }

    @Test
    public void badgeSitsOverItsTarget() {
        FrameLayout parent = new FrameLayout(app);
        TextView tab = new TextView(app);
        parent.addView(tab);
        Badge badge = new QBadgeView(app).bindTarget(tab);
        badge.setBadgeNumber(120);
        assertEquals("99+", badge.getBadgeText());
        ViewGroup frame = (ViewGroup) parent.getChildAt(0);
        assertEquals(tab, frame.getChildAt(0));
        assertTrue(frame.getChildAt(1) instanceof QBadgeView);
        badge.setBadgeNumber(0);
        assertNull(badge.getBadgeText());
    }

    @Test
    public void magicIndicatorFollowsThePager() {
        final String[] titles = {"待确认", "待取货", "待送达"};
        final Map<Integer, Integer> badges = new HashMap<>();
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(app);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(app);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(android.content.Context context, int index) {
                BadgePagerTitleView badgeTitle = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(0xff999999);
                title.setSelectedColor(0xff333333);
                title.setText(titles[index]);
                badgeTitle.setInnerPagerTitleView(title);
                Integer n = badges.get(index);
                if (n != null && n > 0) {
                    TextView dot = new TextView(context);
                    dot.setText(String.valueOf(n));
                    badgeTitle.setBadgeView(dot);
                }
                badgeTitle.setAutoCancelBadge(false);
                return badgeTitle;
            }

            @Override
            public IPagerIndicator getIndicator(android.content.Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                return line;
            }
        };
        navigator.setAdapter(adapter);
        navigator.setAdjustMode(true);
        MagicIndicator indicator = new MagicIndicator(app);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        assertEquals(3, navigator.getTitleContainer().getChildCount());
        TextView first = (TextView) ((BadgePagerTitleView) navigator.getPagerTitleView(0)).getInnerPagerTitleView();
        assertEquals(0xff333333, first.getCurrentTextColor());

        pager.setCurrentItem(2, false);
        first = (TextView) ((BadgePagerTitleView) navigator.getPagerTitleView(0)).getInnerPagerTitleView();
        TextView third = (TextView) ((BadgePagerTitleView) navigator.getPagerTitleView(2)).getInnerPagerTitleView();
        assertEquals(0xff999999, first.getCurrentTextColor());
        assertEquals(0xff333333, third.getCurrentTextColor());

        badges.put(1, 5);
        adapter.notifyDataSetChanged();
        BadgePagerTitleView second = (BadgePagerTitleView) navigator.getPagerTitleView(1);
        assertEquals("5", ((TextView) second.getBadgeView()).getText().toString());
        third = (TextView) ((BadgePagerTitleView) navigator.getPagerTitleView(2)).getInnerPagerTitleView();
        assertEquals(0xff333333, third.getCurrentTextColor());
        assertFalse(navigator.isAdjustMode() && navigator.getTitleContainer().getChildCount() != 3);
        assertNotNull(navigator.getPagerIndicator());
    }
}
