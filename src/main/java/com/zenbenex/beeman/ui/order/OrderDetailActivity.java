/*
 * Shows one order's details to a courier and lets them act on it. initData reads the order id from
 * the launching intent, observes two LiveData streams on OrderViewModel, then requests the detail.
 * When the detail arrives, the observer binds its fields, uses the status text to choose which
 * buttons, icons and distances are visible, and starts a ride route search. The search is a
 * two-step chain through onRideRouteSearched: mFlag tells the first leg (stored courier location
 * to send point) from the second (send point to receive point). Clicks dial, open chat, open an
 * external map app through DialogUtils, or send an order action whose success closes the screen.
 */
package com.zenbenex.beeman.ui.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.bean.OrderRequestBean;
import com.zenbenex.beeman.bean.ProductBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.databinding.ActivityOrderDetailNewBinding;
import com.zenbenex.beeman.map.DefinedRideRouteOverlay;
import com.zenbenex.beeman.map.MapUtils;
import com.zenbenex.beeman.map.RideRouteOverlay;
import com.zenbenex.beeman.ui.chat.ChatActivity;
import com.zenbenex.beeman.ui.order.adapter.OrderListDetailAdapter;
import com.zenbenex.beeman.ui.order.adapter.TypeListAdapter;
import com.zenbenex.beeman.utils.DensityUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click handler for every button, as the receiver of the map-app choice made in
 * DialogUtils' dialog, and as the listener for AMap route search results.
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailNewBinding, OrderViewModel> implements View.OnClickListener, DialogUtils.DialogItemClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Products of the loaded order. The adapter is built over this same list, so it is filled in
     * place and then notifyDataSetChanged is called, rather than handing the adapter a new list.
     */
    private List<ProductBean> mDatas = new ArrayList<>();
    private OrderListDetailAdapter mAdapter;
    /**
     * Detail request, built once in initData from the saved login token and mOrderId.
     */
    private OrderRequestBean mReqeustBean;
    /**
     * Built from the int extra "order_id", which falls back to 0 when absent, so it is then "0".
     * Because it always comes from an int, Integer.parseInt in onClick turns it back into the same
     * number.
     */
    private String mOrderId;
    /**
     * Route chain step. It is set to 1 just before the first ride query is sent and to 2 once that
     * leg is drawn, so onRideRouteSearched can tell which leg an answer belongs to.
     */
    private int mFlag;
    private RouteSearch mRouteSearch;
    /**
     * Send coordinates from the order: the end of the first leg and the start of the second.
     */
    private LatLonPoint mStartPoint;
    /**
     * Receive coordinates from the order, the end of the second leg.
     */
    private LatLonPoint mEndPoint;
    /**
     * Courier position read from SPUtils. It starts the first leg and is also one of the three
     * points in the final camera bounds.
     */
    private LatLonPoint mDeliverPoint;
    private AMap aMap;
    /**
     * The first leg's answer; its first path is the one drawn. mRideRouteResult2 keeps the second
     * leg's answer the same way.
     */
    private RideRouteResult mRideRouteResult;
    private RideRouteResult mRideRouteResult2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView needs each Activity lifecycle call forwarded to it, with the saved
        // state passed on creation. getMap is read only after that call.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes and pauses together with the Activity. Its state is saved with the
        // Activity's bundle and restored through the onCreate call above.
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
        // Releases the map view's resources once the Activity itself is destroyed.
        binding.mapView.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_detail_new;
    }

    @Override
    protected void initData() {
        // The screen is drawn full screen, so the back button's top margin is set to the status
        // bar height to keep it below the status bar.
        ScreenUtils.setFullScreen(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        params.topMargin = DensityUtils.getStatusBarHeight(this);
        binding.ivBack.setLayoutParams(params);
        binding.ivBack.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
        binding.tvHandle.setOnClickListener(this);
        binding.ivShopRoute.setOnClickListener(this);
        binding.ivUserRoute.setOnClickListener(this);
        binding.ivShopPhone.setOnClickListener(this);
        binding.ivShopMsg.setOnClickListener(this);
        binding.ivUserPhone.setOnClickListener(this);
        binding.ivUserMsg.setOnClickListener(this);

        mOrderId = String.valueOf(getIntent().getIntExtra("order_id", 0));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(manager);
        mAdapter = new OrderListDetailAdapter(R.layout.item_good, mDatas);
        binding.rv.setAdapter(mAdapter);
        // Constructing RouteSearch can throw AMapException. Here the exception is only printed,
        // and setup of the list and observers goes on.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Runs each time the detail LiveData emits. The whole bean is bound to the layout, then
        // texts that are not bound directly are filled in.
        viewModel.orderDetailResultBeanMutableLiveData.observe(this, new Observer<OrderDetailResultBean>() {
            @Override
            public void onChanged(OrderDetailResultBean orderDetailResultBean) {
                binding.setData(orderDetailResultBean);
                // Values are shown with fixed suffixes: a during of 30 reads "30分钟送达", and a
                // shop_distance of "1.2" reads "1.2km".
                binding.tvDeliverTime.setText(orderDetailResultBean.getDuring() + "分钟送达");
                binding.tvPrice.setText(orderDetailResultBean.getPostage());
                binding.tvShopDistance.setText(orderDetailResultBean.getShop_distance() + "km");
                binding.tvUserDistance.setText(orderDetailResultBean.getDistance() + "km");
                binding.tvUserAddress.setText(orderDetailResultBean.getUser().getAddress());
                // Type 1 shows the shop's name and address and hides the remark row. Type 8 shows
                // the remark, puts the shop's address in the name field and hides the address
                // line. Any other type leaves these views as the layout set them.
                if (orderDetailResultBean.getType() == 1) {
                    binding.llBeizhu.setVisibility(View.GONE);
                    binding.tvShopName.setText(orderDetailResultBean.getShop().getName());
                    binding.tvShopAddress.setText(orderDetailResultBean.getShop().getAddress());
                } else if (orderDetailResultBean.getType() == 8) {
                    binding.llBeizhu.setVisibility(View.VISIBLE);
                    binding.tvBeizhu.setText("备注：" + orderDetailResultBean.getRemark());
                    binding.tvShopName.setText(orderDetailResultBean.getShop().getAddress());
                    binding.tvShopAddress.setVisibility(View.GONE);
                }
                // Marks the next route answer as the first leg before the query goes out.
                mFlag = 1;
                try {
                    // Coordinates arrive as strings. A null or non-numeric value throws, the catch
                    // shows the location toast, and no route is searched.
                    mStartPoint = new LatLonPoint(Double.parseDouble(orderDetailResultBean.getSend_latitude()), Double.parseDouble(orderDetailResultBean.getSend_longitude()));
                    mEndPoint = new LatLonPoint(Double.parseDouble(orderDetailResultBean.getReceive_latitude()), Double.parseDouble(orderDetailResultBean.getReceive_longitude()));
                    // The courier's position is two strings in SPUtils. If they were never stored
                    // or do not parse, the same catch and toast apply.
                    String longitude = (String) SPUtils.get(MyApplication.getInstance(), "key_longitude", "");
                    String latitude = (String) SPUtils.get(MyApplication.getInstance(), "key_latitude", "");
                    mDeliverPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    // First leg, from the courier to the send point. The answer arrives
                    // asynchronously in onRideRouteSearched.
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mDeliverPoint, mStartPoint);
                    RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                    mRouteSearch.calculateRideRouteAsyn(query);
                } catch (Exception e) {
                    RxToast.error("位置信息异常，请确保您已开启定位权限");
                }

                // The status text drives the layout. Completed hides the bottom action bar, every
                // route and contact icon, and both distances.
                if ("已完成".equals(orderDetailResultBean.getStatus_msg())) {
                    binding.llBottom.setVisibility(View.GONE);
                    //路线
                    binding.ivShopRoute.setVisibility(View.GONE);
                    //联系
                    binding.ivShopMsg.setVisibility(View.GONE);
                    binding.ivShopPhone.setVisibility(View.GONE);
                    binding.ivUserRoute.setVisibility(View.GONE);
                    binding.ivUserMsg.setVisibility(View.GONE);
                    binding.ivUserPhone.setVisibility(View.GONE);

                    binding.tvShopDistance.setVisibility(View.GONE);
                    binding.tvUserDistance.setVisibility(View.GONE);

                    // For completed orders the price slot shows the postage with a red "￥" prefix.
                    binding.tvPrice.setText(orderDetailResultBean.getPostage());
                    binding.tvPriceFlag.setText("￥");
                    binding.tvPriceFlag.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.red2));
                    binding.tvPrice.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.red2));
                } else if ("已取消".equals(orderDetailResultBean.getStatus_msg())) {
                    binding.llBottom.setVisibility(View.GONE);
                } else if ("待确认".equals(orderDetailResultBean.getStatus_msg())) {
                    binding.tvRefuse.setText("拒绝");
                    binding.tvHandle.setText("接单");

                    binding.llBottom.setVisibility(View.VISIBLE);
                    //路线
                    binding.ivShopRoute.setVisibility(View.GONE);
                    //联系
                    binding.ivShopMsg.setVisibility(View.GONE);
                    binding.ivShopPhone.setVisibility(View.GONE);
                    binding.ivUserRoute.setVisibility(View.GONE);
                    binding.ivUserMsg.setVisibility(View.GONE);
                    binding.ivUserPhone.setVisibility(View.GONE);

                    binding.tvShopDistance.setVisibility(View.VISIBLE);
                    binding.tvUserDistance.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText(orderDetailResultBean.getPostage());
                    binding.tvPriceFlag.setText("￥");
                    binding.tvPriceFlag.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.red2));
                    binding.tvPrice.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.red2));
                } else if ("待送货".equals(orderDetailResultBean.getStatus_msg())) {
                    //路线
                    binding.ivShopRoute.setVisibility(View.VISIBLE);
                    //联系
                    binding.ivShopMsg.setVisibility(View.VISIBLE);
                    binding.ivShopPhone.setVisibility(View.VISIBLE);
                    binding.ivUserRoute.setVisibility(View.VISIBLE);
                    binding.ivUserMsg.setVisibility(View.VISIBLE);
                    binding.ivUserPhone.setVisibility(View.VISIBLE);

                    binding.tvShopDistance.setVisibility(View.GONE);
                    binding.tvUserDistance.setVisibility(View.GONE);
                    // Awaiting pickup shows every route and contact icon, hides the distances and
                    // the refuse button, and makes the main button confirm pickup.
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvHandle.setText("确认已取货");

                    binding.llBottom.setVisibility(View.VISIBLE);

                    // Once the order is being handled, the price slot shows the order's sn with a
                    // "#" prefix in normal text colour instead of the postage.
                    binding.tvPrice.setText(orderDetailResultBean.getSn());
                    binding.tvPriceFlag.setText("#");
                    binding.tvPriceFlag.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.black_wx_normal_text));
                    binding.tvPrice.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.black_wx_normal_text));
                } else if ("配送中".equals(orderDetailResultBean.getStatus_msg())) {
                    // Delivering uses the same layout as awaiting pickup, but the main button
                    // reads as finishing delivery.
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvHandle.setText("配送完成");

                    binding.llBottom.setVisibility(View.VISIBLE);
                    //路线
                    binding.ivShopRoute.setVisibility(View.VISIBLE);
                    //联系
                    binding.ivShopMsg.setVisibility(View.VISIBLE);
                    binding.ivShopPhone.setVisibility(View.VISIBLE);
                    binding.ivUserRoute.setVisibility(View.VISIBLE);
                    binding.ivUserMsg.setVisibility(View.VISIBLE);
                    binding.ivUserPhone.setVisibility(View.VISIBLE);

                    binding.tvShopDistance.setVisibility(View.GONE);
                    binding.tvUserDistance.setVisibility(View.GONE);

                    binding.tvPrice.setText(orderDetailResultBean.getSn());
                    binding.tvPriceFlag.setText("#");
                    binding.tvPriceFlag.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.black_wx_normal_text));
                    binding.tvPrice.setTextColor(OrderDetailActivity.this.getResources().getColor(R.color.black_wx_normal_text));
                }
                // Appends the order's products to the shared list and redraws it.
                mDatas.addAll(orderDetailResultBean.getProduct_list());
                mAdapter.notifyDataSetChanged();
            }
        });

        // Fires after an order action succeeds. It shows a toast, posts the string "flush_list" on
        // the default EventBus so subscribers can reload, and closes this screen.
        viewModel.handleOrderMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                RxToast.info("成功");
                EventBus.getDefault().post("flush_list");
                finish();
            }
        });

        // Both observers are registered before the detail request is sent.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        mReqeustBean = new OrderRequestBean();
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        mReqeustBean.setOrder_id(mOrderId);
        viewModel.getOrderDetail(mReqeustBean);
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_route:
                // A route button needs coordinates; an empty latitude stops with an error toast.
                // Otherwise DialogUtils shows the map-app chooser, and the chosen item comes back
                // to onItemClick with these coordinates and this address.
                if (TextUtils.isEmpty(binding.getData().getSend_latitude())) {
                    RxToast.error("位置信息错误");
                    return;
                }
                DialogUtils.showMapDialog(this, binding.getData().getSend_latitude(), binding.getData().getSend_longitude(), binding.getData().getShop().getAddress(), this);
                break;

            case R.id.iv_user_route:
                if (TextUtils.isEmpty(binding.getData().getReceive_latitude())) {
                    RxToast.error("位置信息错误");
                    return;
                }
                DialogUtils.showMapDialog(this, binding.getData().getReceive_latitude(), binding.getData().getReceive_longitude(), binding.getData().getUser().getAddress(), this);
                break;

            case R.id.iv_shop_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so the user still confirms it.
                Intent shopDialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getShop().getPhone()));
                shopDialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(shopDialIntent);
                break;

            case R.id.iv_user_phone:
                Intent userDialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getUser().getPhone()));
                userDialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(userDialIntent);
                break;

            case R.id.iv_shop_msg:
                // Opens ChatActivity with the shop's id and IDENTITY_SHOP. The user case below
                // passes the user's id and IDENTITY_USER instead.
                Intent shopChatIntent = new Intent(this, ChatActivity.class);
                shopChatIntent.putExtra("from", "order");
                shopChatIntent.putExtra("to_user_id", binding.getData().getShop().getId());
                shopChatIntent.putExtra("identity", Constant.IDENTITY_SHOP);
                startActivity(shopChatIntent);
                break;

            case R.id.iv_user_msg:
                Intent userChatIntent = new Intent(this, ChatActivity.class);
                userChatIntent.putExtra("from", "order");
                userChatIntent.putExtra("to_user_id", binding.getData().getUser().getId());
                userChatIntent.putExtra("identity", Constant.IDENTITY_USER);
                startActivity(userChatIntent);
                break;

            case R.id.tv_refuse:
                // Refusing shows the loading dialog, then sends the login token and the numeric
                // order id to the ViewModel.
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                HandleOrderRequestBean refuseBean = new HandleOrderRequestBean();
                refuseBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                refuseBean.setOrder_id(Integer.parseInt(mOrderId));
                viewModel.refuse(refuseBean);
                break;

            case R.id.tv_handle:
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                HandleOrderRequestBean handleBean = new HandleOrderRequestBean();
                handleBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                handleBean.setOrder_id(Integer.parseInt(mOrderId));
                // The main button's request follows the current status text: accept when awaiting
                // confirmation, start delivery when awaiting pickup, and finish delivery when
                // delivering.
                if ("待确认".equals(binding.getData().getStatus_msg())) {
                    viewModel.agree(handleBean);
                } else if ("待送货".equals(binding.getData().getStatus_msg())) {
                    viewModel.startDeliver(handleBean);
                } else if ("配送中".equals(binding.getData().getStatus_msg())) {
                    viewModel.finishDeliver(handleBean);
                }


                break;

            case R.id.iv_back:
                finish();
                break;

            default:
        }
    }

    /**
     * A field so that the item and background listeners created in showReasonDialog can dismiss
     * it. It is assigned before the popup is shown, and the listeners run only after that.
     */
    PopupWindow popupWindowPurpose = null;

    /**
     * Shows a drop-down of fixed reasons under tv_reason. Picking one writes it into tv_reason and
     * closes the popup; tapping the transparent view closes it with no change.
     */
    public void showReasonDialog(String content, TextView tv_reason) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.listtype_dailog_layout, null);
        RecyclerView lv = popupView.findViewById(R.id.listview_lv);
        View view = popupView.findViewById(R.id.view_transparent);

        List<String> typeList = new ArrayList<>();
        typeList.add("七天无理由");
        typeList.add("太远啦");
        typeList.add("运费太低");
        typeList.add("就是不想送");
        typeList.add("老婆生孩子");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv.setLayoutManager(manager);
        TypeListAdapter adapter = new TypeListAdapter(R.layout.list_type_item_layout, typeList);
        lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                popupWindowPurpose.dismiss();
                tv_reason.setText(typeList.get(position));
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPurpose.dismiss();
            }
        });


        // Full width, wrapped height and focusable. Setting a background drawable together with
        // outside-touchable lets a tap outside the popup dismiss it.
        popupWindowPurpose = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowPurpose.setContentView(popupView);
        popupWindowPurpose.setOutsideTouchable(true);
        popupWindowPurpose.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPurpose.showAsDropDown(tv_reason);
    }

    @Override
    public void onItemClick(View view, String lat, String lon, String address) {
        // Receives the map-app choice from DialogUtils. The Baidu and Tencent helpers take float
        // coordinates and the Gaode helper takes doubles; any item other than Baidu or Gaode goes
        // to Tencent.
        if (view.getId() == R.id.lv_baidu) {
            MapUtils.goToBaiduMap(this, Float.parseFloat(lat), Float.parseFloat(lon), address);
        } else if (view.getId() == R.id.lv_gaode) {
            MapUtils.goToGaodeMap(this, Double.parseDouble(lat), Double.parseDouble(lon), address);
        } else {
            MapUtils.goToTencentMap(this, Float.parseFloat(lat), Float.parseFloat(lon), address);
        }
    }

    /**
     * Only ride routes are ever queried here, so the drive, bus and walk callbacks are left empty.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        // Any failure code, a null result or a null path list gives the failure toast. A result
        // with an empty path list ends without a toast or drawing.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    // first leg: courier to shop; second leg: shop to customer
                    if (mFlag == 1) {
                        // First leg: its first path is drawn with the defined overlay and the map
                        // zooms to it. mFlag then becomes 2 and the send-to-receive query goes
                        // out, and its answer re-enters this method.
                        mRideRouteResult = rideRouteResult;
                        final RidePath ridePath = mRideRouteResult.getPaths()
                                .get(0);
                        DefinedRideRouteOverlay rideRouteOverlay = new DefinedRideRouteOverlay(this,
                                aMap, ridePath, mRideRouteResult.getStartPos(),
                                mRideRouteResult.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        rideRouteOverlay.addToMap();
                        rideRouteOverlay.zoomToSpan();
                        mFlag = 2;
                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                                mStartPoint, mEndPoint);
                        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                        mRouteSearch.calculateRideRouteAsyn(query);
                    } else {
                        // Second leg: its first path is drawn with the plain ride overlay, on top
                        // of the first leg already on the map.
                        mRideRouteResult2 = rideRouteResult;
                        final RidePath ridePath = mRideRouteResult2.getPaths()
                                .get(0);
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(this,
                                aMap, ridePath, mRideRouteResult2.getStartPos(),
                                mRideRouteResult2.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        rideRouteOverlay.addToMap();
                        // The camera then animates to a box holding the send, receive and courier
                        // points, with 300 pixels of padding, replacing the first leg's zoom. For
                        // example, with the courier north, the shop in the middle and the customer
                        // south, the box spans from the courier down to the customer.
                        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                        LatLng sLatLng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
                        LatLng eLatLng = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
                        LatLng dLatLng = new LatLng(mDeliverPoint.getLatitude(), mDeliverPoint.getLongitude());
                        boundsBuilder.include(sLatLng);
                        boundsBuilder.include(eLatLng);
                        boundsBuilder.include(dLatLng);
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 300));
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
}
