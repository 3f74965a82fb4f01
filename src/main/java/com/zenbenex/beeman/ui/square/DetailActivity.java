/*
 * Shows one square order passed in through the intent, draws its riding routes on an AMap map view
 * and lets the rider accept it. initData fills the text fields from the order, parses three
 * coordinate pairs and starts the first route search. onRideRouteSearched uses mFlag to chain a
 * second search once the first leg is drawn, then fits the camera to all three points. Tapping
 * take-order builds a request and calls SquareViewModel.createOrder, whose success is observed
 * here to notify other screens through EventBus and close the screen.
 */
package com.zenbenex.beeman.ui.square;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.bean.SquareRequestBean;
import com.zenbenex.beeman.databinding.ActivityDetailBinding;
import com.zenbenex.beeman.map.DefinedRideRouteOverlay;
import com.zenbenex.beeman.map.RideRouteOverlay;
import com.zenbenex.beeman.utils.DensityUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import org.greenrobot.eventbus.EventBus;

public class DetailActivity extends BaseActivity<ActivityDetailBinding, SquareViewModel> implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Obtained from the map view in onCreate; every overlay and camera move in the route callback
     * draws on it.
     */
    private AMap aMap;
    private RouteSearch mRouteSearch;
    private SquareOrderResultBean mData;
    /**
     * Parsed in initData from the order's send, receive and deliver coordinates; leg one runs
     * deliver to start and leg two runs start to end.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private LatLonPoint mDeliverPoint;
    /**
     * Each result is kept so its overlay can read the leg's start and target positions.
     */
    private RideRouteResult mRideRouteResult, mRideRouteResult2;
    private SquareRequestBean mReqeustBean;
    /**
     * Which leg the next ride-route result belongs to: 1 for deliver to start, anything else for
     * start to end.
     */
    private int mFlag;

    @Override
    protected int initLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive each host lifecycle callback; onCreate also restores the map's
        // saved state from the bundle.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // The top margin is set to the status bar height so the back button sits below the bar on
        // the full-screen layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this);
        binding.ivBack.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(this);
        binding.tvTakeOrder.setOnClickListener(this);
        // The key "serieal_data" must match the sender's key exactly as spelled; a missing extra
        // leaves mData null and the next lines throw.
        mData = (SquareOrderResultBean) getIntent().getSerializableExtra("serieal_data");
        binding.tvDeliverTime.setText(mData.getDuring() + "分钟送达");
        binding.tvPrice.setText(mData.getPostage());
        binding.tvShopDistance.setText(mData.getShop_distance() + "km");
        binding.tvUserDistance.setText(mData.getDistance() + "km");
        binding.tvUserAddress.setText(mData.getUser().getAddress());
        // Type 1 shows the shop name and address without a remark; type 8 shows the remark and
        // puts the shop address in the name view, hiding the second address line. Any other type
        // keeps the layout's default visibility and texts.
        if (mData.getType() == 1) {
            binding.llBeizhu.setVisibility(View.GONE);
            binding.tvShopName.setText(mData.getShop().getName());
            binding.tvShopAddress.setText(mData.getShop().getAddress());
        } else if (mData.getType() == 8) {
            binding.llBeizhu.setVisibility(View.VISIBLE);
            binding.tvBeizhu.setText("备注：" + mData.getRemark());
            binding.tvShopName.setText(mData.getShop().getAddress());
            binding.tvShopAddress.setVisibility(View.GONE);
        }
        // Only createOrder's code-200 result reaches here. One Event object and one plain String
        // are posted, so subscribers can tell them apart by type, and then the screen closes.
        viewModel.resultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                RxToast.info("接单成功，请到订单中查看!");
                EventBus.getDefault().post(new Event("flush_square","")); //发送刷新广场界面数据
                EventBus.getDefault().post("flush_list"); //发送刷新订单栏数据
                finish();
            }
        });
        //初始化数据
        try {
            // Points are parsed in the order start, end, deliver. On a missing or malformed value
            // the toast shows, any point not yet assigned stays null, and the route search below
            // still runs.
            mStartPoint = new LatLonPoint(Double.parseDouble(mData.getSend_latitude()), Double.parseDouble(mData.getSend_longitude()));
            mEndPoint = new LatLonPoint(Double.parseDouble(mData.getReceive_latitude()), Double.parseDouble(mData.getReceive_longitude()));
            mDeliverPoint = new LatLonPoint(Double.parseDouble(mData.getDeliver_latitude()), Double.parseDouble(mData.getDeliver_longitude()));
        } catch (Exception e) {
            RxToast.error("位置信息异常，请确保您已开启定位权限");
        }
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            // The first leg is requested with mFlag 1, so its result is drawn as the
            // deliver-to-start overlay and then triggers the second search.
            mFlag = 1;
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mDeliverPoint, mStartPoint);
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            // Asynchronous: the result arrives later in onRideRouteSearched, which was registered
            // just above as the listener.
            mRouteSearch.calculateRideRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Class<SquareViewModel> initViewModel() {
        return SquareViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_take_order:
                // The loading dialog stays up until createOrder's onNext or onError hides it.
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                mReqeustBean = new SquareRequestBean();
                // The token falls back to an empty string when none is stored; the order id is
                // sent as text.
                mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                mReqeustBean.setOrder_id(String.valueOf(mData.getId()));
                viewModel.createOrder(mReqeustBean);
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    }

    /**
     * Handles both legs in sequence. Example: the first call, with mFlag 1, draws deliver to
     * start, zooms to it, sets mFlag to 2 and asks for start to end. The second call draws that
     * leg and animates the camera to a box holding all three points, with 300 as padding. A
     * non-success code or a null result shows a failure toast.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                // An empty path list draws nothing and shows no toast, because the paths were
                // already checked as non-null above.
                if (rideRouteResult.getPaths().size() > 0) {
                    if (mFlag == 1) {
                        mRideRouteResult = rideRouteResult;
                        // Only the first returned path is drawn.
                        final RidePath ridePath = rideRouteResult.getPaths()
                                .get(0);
                        DefinedRideRouteOverlay rideRouteOverlay = new DefinedRideRouteOverlay(
                                this, aMap, ridePath,
                                mRideRouteResult.getStartPos(),
                                mRideRouteResult.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        rideRouteOverlay.addToMap();
                        // This zoom covers only leg one and is replaced when the second leg's
                        // result arrives.
                        rideRouteOverlay.zoomToSpan();
                        mFlag = 2;
                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                        mRouteSearch.calculateRideRouteAsyn(query);
                    } else {
                        mRideRouteResult2 = rideRouteResult;
                        final RidePath ridePath = rideRouteResult.getPaths()
                                .get(0);
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                this, aMap, ridePath,
                                mRideRouteResult2.getStartPos(),
                                mRideRouteResult2.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        rideRouteOverlay.addToMap();
                        // The bounds are built from the three points themselves, so the deliver
                        // point from leg one stays in view alongside leg two.
                        LatLngBounds.Builder bounds = LatLngBounds.builder();
                        bounds.include(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()));
                        bounds.include(new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));
                        bounds.include(new LatLng(mDeliverPoint.getLatitude(), mDeliverPoint.getLongitude()));
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 300));
                    }
                } else if (rideRouteResult != null && rideRouteResult.getPaths() == null) {
                    RxToast.info("路线规划失败");
                }
            } else {
                RxToast.info("路线规划失败");
            }
        } else {
            RxToast.info("路线规划失败");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }
}
