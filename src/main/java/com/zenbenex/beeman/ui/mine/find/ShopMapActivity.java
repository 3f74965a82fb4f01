/*
 * Shows every shop with usable coordinates as one multi-point overlay on a map. initData registers
 * an observer on the view model's shop map LiveData, then requests today's list with the stored
 * login token behind a loading dialog, which the view model hides when the reply or an error
 * arrives. The observer parses the coordinate strings, centres the camera on the first point at
 * zoom 12 and hands all points to the overlay. MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.bean.ShopMapListResultBean;
import com.zenbenex.beeman.databinding.ActivityShopMapBinding;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopMapActivity extends BaseActivity<ActivityShopMapBinding, FindViewModel> {


    private AMap aMap;
    /**
     * Rebuilt from each reply with a non-empty list; stays null until then.
     */
    private List<LatLng> mDatas;//门店坐标点
    private RequestListBean mReqeustBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_map;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
    }


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The observer is registered before the request is sent, so the value getShopMapList posts
        // reaches this screen.
        viewModel.shopMapListResultBeanMutableLiveData.observe(this, new Observer<ShopMapListResultBean>() {
            @Override
            public void onChanged(ShopMapListResultBean bean) {
                List<ShopMapListResultBean.ShopMapBean> dataList = bean.getList();
                if (dataList != null && dataList.size() > 0) {
                    mDatas = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // Coordinates arrive as strings. A shop with an empty or missing one is
                        // skipped; any other non-numeric value makes parseDouble throw.
                        if (TextUtils.isEmpty(dataList.get(i).getLatitude()) || TextUtils.isEmpty(dataList.get(i).getLongitude())) continue;
                        LatLng point = new LatLng(Double.parseDouble(dataList.get(i).getLatitude()), Double.parseDouble(dataList.get(i).getLongitude()));
                        mDatas.add(point);
                    }
                }
                //没有门店坐标时不绘制
                if (mDatas == null || mDatas.isEmpty()) return;
                //设置中心点
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDatas.get(0), 12));//设置中心位置和初始比例大小 可将比例放大集缩小

                MultiPointOverlayOptions options = new MultiPointOverlayOptions();
                options.icon(BitmapDescriptorFactory.defaultMarker());
                // An anchor of 0.5, 0.5 places the icon's centre on each coordinate.
                options.anchor((float) 0.5, (float) 0.5);
                //添加海量点到地图上
                MultiPointOverlay overlay = aMap.addMultiPointOverlay(options);

                //设置海量点数据
                List<MultiPointItem> items = new ArrayList<MultiPointItem>();
                for (int i = 0; i < mDatas.size(); i++) {
                    items.add(new MultiPointItem(mDatas.get(i)));
                }
                overlay.setItems(items);
            }
        });
        mReqeustBean = new RequestListBean();
        // The token is read from shared preferences with "" as the default value.
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        mReqeustBean.setDate(DateUtils.getTodayDate());
        // The dialog is hidden in the view model's onNext or onError for this call.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getShopMapList(mReqeustBean);
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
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
}
