/*
 * Lets the user change their nickname and avatar. initData fills the name field and picture from
 * the AccountBean passed as the "data" extra and prepares a UserInfoRequestBean holding the login
 * token. Picking a picture through PictureSelector stores its local path in that bean. On submit,
 * a set path is first uploaded through PicUploadManager and uploadSuccess sends the profile
 * request with the returned key; otherwise only the name is sent. The screen closes when
 * modifyUserInfoMutableLiveData emits true.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.bean.UserInfoRequestBean;
import com.zenbenex.beeman.databinding.ActivityUserInfoBinding;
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

public class ModifyUserInfoActivity extends BaseActivity<ActivityUserInfoBinding, SettingViewModel> implements View.OnClickListener, PicUploadManager.UploadPicCallBack {

    /**
     * Lives for the whole screen, so a picked local path stays until another pick replaces it; the
     * name and image key are set just before each send.
     */
    private UserInfoRequestBean userInfoRequestBean;

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.btn.setOnClickListener(this);
        binding.ivPic.setOnClickListener(this);
        binding.tvModifyCover.setOnClickListener(this);

        // The "data" extra must be present, since the bean's fields are read straight away.
        AccountBean bean = (AccountBean) getIntent().getSerializableExtra("data");
        binding.etName.setText(bean.getUsername());
        // The default image covers both the loading time and a failed or empty URL.
        Glide.with(this).load(bean.getHeadimg()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivPic);

        binding.setData(bean);

        userInfoRequestBean = new UserInfoRequestBean();
        userInfoRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));

        viewModel.modifyUserInfoMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true closes the screen; false leaves the user on the form.
                if (aBoolean) {
                    RxToast.success("修改成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected Class<SettingViewModel> initViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                String name = binding.etName.getText().toString().trim();
                // Submitting needs at least one of a picked image or a non-blank name; for
                // example, a name of "  " with no image trims to empty and is rejected.
                if (TextUtils.isEmpty(userInfoRequestBean.getLocalPath()) && TextUtils.isEmpty(name)) {
                    RxToast.warning("请输入昵称或选择头像");
                    return;
                }
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // Without an image the name alone is sent now; with an image, sending waits for
                // uploadSuccess, which adds the name only if it is non-empty.
                if (TextUtils.isEmpty(userInfoRequestBean.getLocalPath())) {
                    userInfoRequestBean.setUsername(name);
                    viewModel.modifyUserInfo(userInfoRequestBean);
                } else {
                    // Uploads with the qiniu_token stored in preferences, or an empty string when
                    // none is stored; the results come back through the three callback methods
                    // below.
                    PicUploadManager.getInstance().uploadPic(userInfoRequestBean.getLocalPath(), (String) SPUtils.get(this, "qiniu_token", ""), this);
                }
                break;
            case R.id.tv_modify_cover:
            case R.id.iv_pic:
                //选择图片
                PictureSelector.create(ModifyUserInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so any earlier path stays in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Single-selection mode makes the first entry the chosen image, and its real
                    // path is what gets uploaded later.
                    userInfoRequestBean.setLocalPath(selectList.get(0).getRealPath());
                    // The preview shows the local file at once, before any upload has happened.
                    Glide.with(ModifyUserInfoActivity.this).load(userInfoRequestBean.getLocalPath()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivPic);
                    break;
            }
        }
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // The name is read again when the upload completes, so edits made during the upload are
        // included.
        String name = binding.etName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            userInfoRequestBean.setUsername(name);
        }
        // The upload key becomes the headimg value of the profile request.
        userInfoRequestBean.setHeadimg(key);
        viewModel.modifyUserInfo(userInfoRequestBean);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // Failure hides the dialog but keeps the picked path, so tapping submit again retries the
        // upload.
        DialogUtils.hideDialogForLoading();
        RxToast.error("头像上传失败，请重试");
    }

}
