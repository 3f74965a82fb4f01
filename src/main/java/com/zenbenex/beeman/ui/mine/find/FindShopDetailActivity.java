/*
 * Shows one uploaded shop and its review status, fetched by the id that FindActivity passes as
 * key_id. The response is bound to the layout and its cover is loaded into the image, and a tap on
 * that image previews the cover full screen.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.BaseIdRequestBean;
import com.zenbenex.beeman.bean.FindShopDetailBean;
import com.zenbenex.beeman.databinding.ActivityFindShopDetailBinding;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class FindShopDetailActivity extends BaseActivity<ActivityFindShopDetailBinding, FindViewModel> implements View.OnClickListener {
    private BaseIdRequestBean baseIdRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_find_shop_detail;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.ivPic.setOnClickListener(this);
        viewModel.findShopDetailBeanMutableLiveData.observe(this, new Observer<FindShopDetailBean>() {
            @Override
            public void onChanged(FindShopDetailBean shopBean) {
                binding.setData(shopBean);
                // Province, city and county are joined without separators for the region line.
                binding.tvLocation.setText(binding.getData().getProvince() + binding.getData().getCity() + binding.getData().getCounty());
                Glide.with(FindShopDetailActivity.this).load(binding.getData().getCover()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivPic);
                // Status 0 shows pending and status 1 shows approved, and both hide the reason row
                // and its divider; any other value, for example 2, shows rejected with the reason
                // visible.
                if (shopBean.getStatus() == 0) {
                    binding.tvStatus.setText("待审核");
                    binding.llReason.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                }else if(shopBean.getStatus() == 1){
                    binding.tvStatus.setText("已通过");
                    binding.llReason.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                }else {
                    binding.tvStatus.setText("已驳回");
                    binding.llReason.setVisibility(View.VISIBLE);
                    binding.line1.setVisibility(View.VISIBLE);
                }
            }
        });
        baseIdRequestBean = new BaseIdRequestBean();
        baseIdRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        // A missing extra yields id 0, which is still sent in the request.
        baseIdRequestBean.setId(getIntent().getIntExtra("key_id", 0));
        viewModel.findShopDetail(baseIdRequestBean);
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Until the detail has arrived there is no cover to preview, so the tap does nothing.
        if (v.getId() == R.id.iv_pic && binding.getData() != null) {
            // The cover URL becomes a one-item preview list, set as both path and real path, and
            // the preview opens at index 0 in full-screen mode.
            ArrayList<LocalMedia> previewList = new ArrayList<>();
            LocalMedia coverMedia = new LocalMedia();
            coverMedia.setPath(binding.getData().getCover());
            coverMedia.setRealPath(binding.getData().getCover());
            previewList.add(coverMedia);
            PictureSelector.create(this)
                    .openPreview()
                    .isPreviewFullScreenMode(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, previewList);
        }
    }
}
