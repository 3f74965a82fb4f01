/*
 * Checks that ShopMapActivity moves the map camera for rider 1. The first test opens the map from
 * the mine tab and expects the camera at zoom 12 on the first shop TestBackend lists. The second
 * builds the map directly, waits for its first move, then pushes a hand-made reply whose first
 * shop has empty coordinates. The camera must then land on the second shop.
 */
package com.zenbenex.beeman.ui.mine.find;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;

import com.amap.api.maps.AMap;
import com.zenbenex.beeman.bean.ShopMapListResultBean;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop map shows the backend's shop points, the camera on the first. */
@RunWith(RobolectricTestRunner.class)
public class ShopMapActivityTest {

    @Test
    public void mapCentresOnTheFirstShop() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        ShopMapActivity map = Robolectric.buildActivity(ShopMapActivity.class, MineFragmentTest.click(mine, mine.binding.tvMap)).setup().get();
        AMap aMap = map.binding.mapView.getMap();
        // A zoom of exactly 12 is taken as the sign that the map has reacted to the shop list.
        waitFor(() -> aMap.getCameraPosition().zoom == 12f);
        // seed shop 1, the first the stand-in lists
        assertEquals(30.28, aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(120.15, aMap.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void shopWithoutCoordinatesIsSkipped() {
        loginRider1(RuntimeEnvironment.getApplication());
        // Built without an intent; the screen still loads its list for rider 1.
        ShopMapActivity map = Robolectric.buildActivity(ShopMapActivity.class).setup().get();
        AMap aMap = map.binding.mapView.getMap();
        waitFor(() -> aMap.getCameraPosition().zoom == 12f);
        // a reply whose first shop has no coordinates
        map.viewModel.shopMapListResultBeanMutableLiveData.setValue(GsonUtils.jsonToBean(
                "{\"list\":[{\"latitude\":\"\",\"longitude\":\"\"},{\"latitude\":\"30.3\",\"longitude\":\"120.2\"}]}",
                ShopMapListResultBean.class));
        // The first shop's empty coordinates are skipped, so the camera goes to the second shop at
        // 30.3, 120.2.
        assertEquals(30.3, aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(120.2, aMap.getCameraPosition().target.longitude, 1e-6);
    }
}
