/*
 * Collects a new shop's details and submits them through FindViewModel.findShop. The location
 * comes back from LocationActivity. The cover photo is picked from the gallery and uploaded by
 * PicUploadManager, whose callbacks record the returned key. Typing an 11-character phone number
 * asks the view model whether that number is free, and a taken number clears the field. After a
 * successful submit the screen posts FLUSH_FIND_SHOP_LIST so FindActivity reloads, then closes.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.LocationBean;
import com.zenbenex.beeman.bean.PhoneRequestBean;
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.databinding.ActivityFindShopBinding;
import com.zenbenex.beeman.ui.poi.LocationActivity;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.engine.GlideEngine;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindShopActivity extends BaseActivity<ActivityFindShopBinding, FindViewModel> implements PicUploadManager.UploadPicCallBack, View.OnClickListener, TextWatcher {
    private UploadShopRequestBean mReqeustBean;
    private double latitude, longitude;//经度和纬度
    /**
     * coverKey is the key from the last successful photo upload; upload_shop refuses to submit
     * while it is empty.
     */
    private String province, city, county, coverKey;
    /**
     * Separate request used only for the phone availability check, carrying the same login token.
     */
    private PhoneRequestBean phoneRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_find_shop;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvLocation.setOnClickListener(this);
        mReqeustBean = new UploadShopRequestBean();
        phoneRequestBean = new PhoneRequestBean();
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        phoneRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        // The layout receives the request bean, and upload_shop validates the fields it reads back
        // from that bean.
        binding.setData(mReqeustBean);
        viewModel.findShopMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean uploaded) {
                // Every emitted value is handled as a completed upload; the posted event makes
                // FindActivity refresh its list before this screen closes.
                RxToast.success("成功");
                EventBus.getDefault().post(FindActivity.FLUSH_FIND_SHOP_LIST);
                finish();
            }
        });
        viewModel.findShopCheckPhoneMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAvailable) {
                // Clearing the field fires afterTextChanged with empty text, which the check there
                // ignores, so no second lookup is sent.
                if (!isAvailable) {
                    RxToast.info("店铺已存在！");
                    binding.etPhone.setText("");
                }
            }
        });
        binding.etPhone.addTextChangedListener(this);
        binding.etPhone.requestFocus();
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    /**
     * The checks run in form order and stop at the first missing field, showing one warning; the
     * cover is checked first, through coverKey rather than the bean.
     */
    public void upload_shop(View view) {
        if (TextUtils.isEmpty(coverKey)) {
            RxToast.warning("请上传门脸图照片");
            return;
        }
        if (TextUtils.isEmpty(mReqeustBean.getTitle())) {
            RxToast.warning("请填写店铺名称");
            return;
        }
        if (TextUtils.isEmpty(mReqeustBean.getAddress())) {
            RxToast.warning("请定位店铺位置");
            return;
        }
        if (TextUtils.isEmpty(mReqeustBean.getDetail())) {
            RxToast.warning("请填写店铺详细地址");
            return;
        }
        if (TextUtils.isEmpty(mReqeustBean.getContact_tel())) {
            RxToast.warning("请填写店铺服务电话");
            return;
        }
        if (TextUtils.isEmpty(mReqeustBean.getCategory())) {
            RxToast.warning("请填写店铺经营范围");
            return;
        }
        // The loading dialog is shown only after every check has passed.
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        viewModel.findShop(mReqeustBean);
    }

    public void upload_pic(View view) {
        // Opens a gallery of images only, with single selection; the result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageSpanCount(4)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 100 is the code onClick uses to start LocationActivity.
                case 100:
                    // The location arrives as a JSON string extra, and its coordinates are strings
                    // that are parsed to doubles here and written back to the request as strings.
                    LocationBean locationBean = GsonUtils.jsonToBean(data.getStringExtra("location"), LocationBean.class);
                    latitude = Double.parseDouble(locationBean.getLatitude());
                    longitude = Double.parseDouble(locationBean.getLongitude());
                    binding.etDetailAddress.setText(locationBean.getAddress());
                    province = locationBean.getProvince();
                    city = locationBean.getCity();
                    county = locationBean.getDistrict();
                    // The region label joins province, city and county with no separator, while
                    // the street address goes into the detail field.
                    binding.tvLocation.setText(province + city + county);
                    mReqeustBean.setLatitude(String.valueOf(latitude));
                    mReqeustBean.setLongitude(String.valueOf(longitude));
                    mReqeustBean.setProvince(province);
                    mReqeustBean.setCity(city);
                    mReqeustBean.setCounty(county);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    //1选择结果回调
                    if (selectList.size() > 0) {
                        //2得到路径
                        LocalMedia media = selectList.get(0);
                        // Only the first selected item is used; its local path is shown at once
                        // and then uploaded with the stored qiniu_token.
                        String picPath = media.getRealPath();
                        Glide.with(FindShopActivity.this).load(picPath).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivPic);
                        DialogUtils.showDialogForLoading(this, "正在上传", true);
                        PicUploadManager.getInstance().uploadPic(picPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadProgress(String key, double percent) {
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo responseInfo) {
        DialogUtils.hideDialogForLoading();
        RxToast.success("照片上传成功");
        // The key is kept in two places: coverKey gates submission, and the bean carries the key
        // to the server.
        coverKey = key;
        mReqeustBean.setCover(key);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo responseInfo) {
        // The picture now shown is not uploaded, so an earlier upload no longer counts for
        // submission.
        coverKey = null;
        DialogUtils.hideDialogForLoading();
        RxToast.error("照片上传失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location:
                startActivityForResult(new Intent(this, LocationActivity.class), 100);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = s.toString();
        // Only input of exactly 11 characters triggers a lookup, so shorter or longer input sends
        // nothing.
        if(!TextUtils.isEmpty(phone)&&phone.length()==11){
            phoneRequestBean.setPhone(phone);
            viewModel.findShopCheckPhone(phoneRequestBean);
        }
    }
}
