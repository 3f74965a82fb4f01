/*
 * Runs the second registration step, which collects a guarantee unit's title, contact name and
 * phone plus one guarantee image picked from the gallery, all gathered in a RegistRequestBean
 * bound to the layout. Submitting validates those fields and the picked path, uploads the image
 * through PicUploadManager, and on success stores the returned key as shop_img and calls
 * RegistViewModel.registInfoTwo. A true value on registInfoTwoMutableLiveData opens
 * IdentifyResultActivity with status 0 and closes this screen.
 */
package com.zenbenex.beeman.ui.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.databinding.ActivityRegistInfo2Binding;
import com.zenbenex.beeman.ui.login.IdentifyResultActivity;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.DialogUtils;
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

public class RegistStepTwoActivity extends BaseActivity<ActivityRegistInfo2Binding, RegistViewModel> implements PicUploadManager.UploadPicCallBack, View.OnClickListener {

    private RegistRequestBean registRequestBean;
    /**
     * Local path of the last picked guarantee image; it is set only by a gallery pick with at
     * least one item, and the emptiness check in onClick relies on that.
     */
    private String realPath;

    @Override
    protected int initLayout() {
        return R.layout.activity_regist_info2;
    }

    @Override
    protected Class<RegistViewModel> initViewModel() {
        return RegistViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.btnSure.setOnClickListener(this);
        binding.tvJump.setOnClickListener(this);
        binding.ivFile.setOnClickListener(this);

        registRequestBean = new RegistRequestBean();
        // The login token comes from SPUtils under "login_token", falling back to an empty string.
        registRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        binding.setData(registRequestBean);

        viewModel.registInfoTwoMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(RegistStepTwoActivity.this, IdentifyResultActivity.class);
                    // Status 0 is passed to the result screen as an int extra.
                    intent.putExtra("status", 0);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Checks run in order and the first failure warns and returns; the phone is
                // checked for emptiness first and then with CommonUtil.isPhoneVail.
                if (TextUtils.isEmpty(registRequestBean.getShop_title())) {
                    RxToast.warning("请输入担保单位");
                    return;
                }
                if (TextUtils.isEmpty(registRequestBean.getShop_name())) {
                    RxToast.warning("请输入担保单位联系人");
                    return;
                }
                if (TextUtils.isEmpty(registRequestBean.getShop_phone())) {
                    RxToast.warning("请输入担保单位联系电话");
                    return;
                }
                if (!CommonUtil.isPhoneVail(registRequestBean.getShop_phone())) {
                    RxToast.warning("请输入正确的担保单位联系电话");
                    return;
                }
                if (TextUtils.isEmpty(realPath)) {
                    RxToast.warning("请选择担保文件");
                    return;
                }
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                // Only one upload is made, so uploadSuccess submits straight away without any
                // sequencing state.
                PicUploadManager.getInstance().uploadPic(realPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                break;
            case R.id.tv_jump:
                finish();
                break;
            case R.id.iv_file:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)// 每行显示个数 int
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves an earlier realPath and its preview in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList.size() > 0) {
                        // Only the first item is used; the selector is opened in single mode, and
                        // a new pick replaces the previous path.
                        realPath = selectList.get(0).getRealPath();
                        Glide.with(this)
                                .load(realPath)
                                .error(R.mipmap.default_bg)
                                .placeholder(R.mipmap.default_bg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.ivFile);
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // The key from the upload becomes shop_img before the bean is sent.
        registRequestBean.setShop_img(key);
        viewModel.registInfoTwo(registRequestBean);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // realPath is kept on failure, so pressing submit again retries the same image.
        DialogUtils.hideDialogForLoading();
        RxToast.error("照片上传失败");
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }
}
