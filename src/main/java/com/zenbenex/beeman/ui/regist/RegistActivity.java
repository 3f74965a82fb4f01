/*
 * Runs the sign-up form. Its values are read from registRequestBean, the SMS code is requested
 * through a separate LoginViewModel, and submitting sends the bean to RegistViewModel. A
 * successful code request starts the shared countdown, whose callbacks lock and relabel the code
 * button until it ends. A picked avatar is previewed and uploaded through PicUploadManager, and
 * the returned key is stored on the bean as headimg. On a registration result, the token and phone
 * are saved to preferences, the phone is posted on EventBus, and RegistStepOneActivity replaces
 * this screen.
 */
package com.zenbenex.beeman.ui.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.WebViewActivity;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.bean.RegistResultBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.databinding.ActivityRegistBinding;
import com.zenbenex.beeman.ui.login.LoginViewModel;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.CountDownTimerManager;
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

import org.greenrobot.eventbus.EventBus;

public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistViewModel> implements View.OnClickListener, CountDownTimerManager.CountDownTimerListener, PicUploadManager.UploadPicCallBack {

    private RegistRequestBean registRequestBean;
    private LoginViewModel loginViewModel;
    private String headimg;

    @Override
    protected int initLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        // Registers this activity as a listener on the singleton countdown manager. onDestroy
        // removes it again so the manager stops calling a finished screen.
        CountDownTimerManager.getInstance().add(this);

        registRequestBean = new RegistRequestBean();
        // Gives the bean to the layout binding; onClick reads every form value from this same
        // bean.
        binding.setData(registRequestBean);

        // A LoginViewModel scoped to this activity handles the SMS code request, alongside the
        // RegistViewModel that BaseActivity supplies as viewModel.
        loginViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);

        loginViewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result starts the countdown, so a failed request leaves the code
                // button usable.
                if(aBoolean){
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });

        viewModel.registResultBeanMutableLiveData.observe(this, new Observer<RegistResultBean>() {
            @Override
            public void onChanged(RegistResultBean registResultBean) {
                RxToast.success("注册成功");
                // Stores the token and phone in preferences under login_token and login_account,
                // and also broadcasts the phone on EventBus under the same key.
                SPUtils.put(MyApplication.getInstance(),"login_token", registResultBean.getToken());
                SPUtils.put(MyApplication.getInstance(),"login_account", registResultBean.getPhone());
                EventBus.getDefault().post(new Event("login_account", registResultBean.getPhone()));
                Intent intent = new Intent(RegistActivity.this, RegistStepOneActivity.class);
                startActivity(intent);
                finish();
            }
        });

        binding.ivPic.setOnClickListener(this);
        binding.btCode.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.tvPrivatePolicy.setOnClickListener(this);
        binding.tvUserPolicy.setOnClickListener(this);
    }

    @Override
    protected Class<RegistViewModel> initViewModel() {
        return RegistViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_pic:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.bt_code:
                // A code is requested only for a non-empty phone that passes
                // CommonUtil.isPhoneVail; the request carries type "1".
                if(TextUtils.isEmpty(registRequestBean.getPhone())){
                    RxToast.warning("请输入手机号");
                } else if(!CommonUtil.isPhoneVail(registRequestBean.getPhone())){
                    RxToast.warning("请输入正确的手机号");
                } else {
                    DialogUtils.showDialogForLoading(this,"正在提交", true);
                    TypeRequestBean typeRequestBean = new TypeRequestBean();
                    typeRequestBean.setPhone(registRequestBean.getPhone());
                    typeRequestBean.setType(String.valueOf(1));
                    loginViewModel.getMsgCode(typeRequestBean);
                }
                break;

            case R.id.btn_sure:
                // The checks run in order, and the first failure shows its warning and stops. The
                // password comparison is reached only after both password fields are non-empty, so
                // getPassword is not null there.
                if(TextUtils.isEmpty(registRequestBean.getUsername())){
                    RxToast.warning("请输入昵称");
                } else if(TextUtils.isEmpty(registRequestBean.getPhone())){
                    RxToast.warning("请输入手机号");
                } else if(!CommonUtil.isPhoneVail(registRequestBean.getPhone())){
                    RxToast.warning("请输入正确格式的手机号");
                } else if(TextUtils.isEmpty(registRequestBean.getSms_code())){
                    RxToast.warning("请输入验证码");
                } else if(TextUtils.isEmpty(registRequestBean.getPassword())){
                    RxToast.warning("请输入密码");
                } else if(TextUtils.isEmpty(registRequestBean.getConfirm_password())){
                    RxToast.warning("请输入确认密码");
                }else if(!registRequestBean.getPassword().equals(registRequestBean.getConfirm_password())){
                    RxToast.warning("密码输入不一致");
                } else if(!binding.cb.isChecked()){
                    RxToast.warning("请勾选协议");
                } else {
                    DialogUtils.showDialogForLoading(this,"正在提交", true);
                    viewModel.regist(registRequestBean);
                }
                break;

            // Both policy links open WebViewActivity and differ only in the type extra, 1 or 2.
            case R.id.tv_private_policy:
                Intent aboutintent = new Intent(this, WebViewActivity.class);
                aboutintent.putExtra("type", 1);
                startActivity(aboutintent);
                break;

            case R.id.tv_user_policy:
                Intent textintent = new Intent(this, WebViewActivity.class);
                textintent.putExtra("type", 2);
                startActivity(textintent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the gallery request is handled. Cancelling leaves the
        // previous picture and headimg as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);

            // Single selection mode is used, so only the first item matters.
            if (result.size() > 0) {
                String path = result.get(0).getRealPath();
                // The local file is shown at once, before the upload ends. The preview can
                // therefore change even when the upload fails and headimg keeps its earlier value.
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.default_bg)
                        .placeholder(R.mipmap.default_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivPic);
                DialogUtils.showDialogForLoading(this,"正在上传", true);
                // The upload uses the token stored under qiniu_token, with an empty string as the
                // default. The outcome comes back in uploadSuccess or uploadFailed.
                PicUploadManager.getInstance().uploadPic(path, (String) SPUtils.get(this, "qiniu_token", ""),this);
            }
        }
    }

    @Override
    public void onTimerStart() {
        binding.btCode.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long millisUntilFinished) {
        binding.btCode.setEnabled(false);
        // Shows whole seconds by integer division: with 59,400 ms left, the button shows 59
        // followed by the seconds suffix.
        binding.btCode.setText(millisUntilFinished/1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.btCode.setEnabled(true);
        // Re-enables the button and restores its original label from resources.
        binding.btCode.setText(getResources().getString(R.string.login_msgcode_get));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownTimerManager.getInstance().remove(this);
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        DialogUtils.hideDialogForLoading();
        RxToast.success("照片上传成功");
        // Registration sends the upload key as the avatar, not the local path.
        headimg = key;
        registRequestBean.setHeadimg(headimg);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        DialogUtils.hideDialogForLoading();
        // The bean keeps any earlier headimg, so a failed retry does not clear a previous
        // successful upload.
        RxToast.error("照片上传失败");
    }
}
