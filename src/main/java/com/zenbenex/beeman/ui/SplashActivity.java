/*
 * Launch screen that decides where the app goes first. Until the policy flag is stored it shows
 * the policy dialog, and accepting it (onBack) stores the flag, initialises the SDKs and
 * continues. On later launches it goes straight on. The chain then runs through the view model's
 * LiveData in a fixed order: the Qiniu token request, whose result starts the version check, whose
 * result either shows the update dialog or calls loginOrMain. A separate observer sends a login
 * result to the review, registration, main or login screen, and the permission callbacks either
 * restart the chain or close the activity.
 */
package com.zenbenex.beeman.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.VersionBean;
import com.zenbenex.beeman.databinding.ActivitySplashBinding;
import com.zenbenex.beeman.listener.OnBackListener;
import com.zenbenex.beeman.ui.login.IdentifyResultActivity;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.ui.regist.RegistStepOneActivity;
import com.zenbenex.beeman.utils.CoreUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * OnBackListener lets the policy dialog call onBack here, and the EasyPermissions callbacks
 * receive the results that onRequestPermissionsResult forwards.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, MainViewModel> implements EasyPermissions.PermissionCallbacks, OnBackListener {
    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // The flag reads as false on a fresh install because get falls back to the given default,
        // so the dialog is shown and nothing is requested until onBack runs.
        if((Boolean) SPUtils.get(this,"key_show_policy",false)){
            initQiniuToken();
        }else{
            DialogUtils.showPolicyDialog(this,this);
        }
        viewModel.qiniuTokenMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String qiniuToken) {
                // 存储七牛token
                SPUtils.put(MyApplication.getInstance(),"qiniu_token", qiniuToken);
                // The version is requested only after the token is stored, so navigation never
                // begins before the token is in preferences.
                viewModel.getVersion(new RequestBean());
            }
        });
        viewModel.versionBeanMutableLiveData.observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
                // Server version and download link are saved before any dialog appears, so they
                // are kept whether or not the user updates.
                SPUtils.put(MyApplication.getInstance(),"key_version",versionBean.getVersion());
                SPUtils.put(MyApplication.getInstance(),"key_download_url",versionBean.getDownloadurl());
                //验证版本更新
                if(("v"+ CoreUtils.getVersion()).equals(versionBean.getVersion())){
                    // Reached only when "v" plus the local version equals the server string
                    // exactly, e.g. local 1.2.0 against server v1.2.0; any other value, older or
                    // newer, opens the update dialog below.
                    loginOrMain();
                }else{
                    // downloadOnly builds the dialog from title, text and URL; nothing is shown
                    // until executeMission runs.
                    DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                            UIData.create().setTitle("更新提示").setContent("有新的版本"+versionBean.getVersion()+"，赶快下载体验吧").setDownloadUrl(versionBean.getDownloadurl())
                    );
                    // Enforce is compared as the string "1"; any other value, null included, makes
                    // the update optional.
                    if("1".equals(versionBean.getEnforce())){
                        builder.setForceUpdateListener(new ForceUpdateListener() {
                            @Override
                            public void onShouldForceUpdate() {
                                // On a forced update the activity finishes instead of going on to
                                // loginOrMain.
                                finish();
                            }
                        });
                    }else{
                        builder.setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Dismissing an optional update carries on exactly as if the
                                // versions had matched.
                                loginOrMain();
                            }
                        });
                    }
                    builder.executeMission(SplashActivity.this);
                }
            }
        });
        viewModel.loginResultBeanMutableLiveData.observe(this, new Observer<LoginResultBean>() {
            @Override
            public void onChanged(LoginResultBean loginResultBean) {
                // A null result opens login; otherwise step 1 leads to the review branches and any
                // other step to registration.
                if(loginResultBean != null){
                    if(loginResultBean.getStep() == 1){
                        // Statuses 0 and 2 open the review result page with status and refusal
                        // reason, status 1 enters the app, and any other status with step 1 starts
                        // no screen.
                        if( loginResultBean.getStatus() == 0 || loginResultBean.getStatus() == 2){
                            // 跳转审核状态页面
                            Intent intent = new Intent(SplashActivity.this,IdentifyResultActivity.class);
                            intent.putExtra("status",loginResultBean.getStatus());
                            intent.putExtra("reason",loginResultBean.getRefuse_reason());
                            startActivity(intent);
                            finish();
                        }else if(loginResultBean.getStatus() == 1){
                            // 绑定极光设备
                            String sequence = String.valueOf(SystemClock.currentThreadTimeMillis());
                            // The sequence is the current thread's CPU time in milliseconds; it is
                            // stored, then parsed back to int for setAlias, so the saved and sent
                            // numbers match and the value must fit an int.
                            SPUtils.put(MyApplication.getInstance(),"key_alias_sequence",sequence);
                            // The alias set for push delivery is the user id as text.
                            JPushInterface.setAlias(MyApplication.getInstance(),Integer.parseInt(sequence),String.valueOf(loginResultBean.getUser_id()));
                            // 跳转到主页面
                            Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else{
                        // 跳转注册
                        Intent intent = new Intent(SplashActivity.this,RegistStepOneActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else{
                    // 跳转登录
                    Intent intent = new Intent(SplashActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void loginOrMain(){
        // isFirstLogin defaults to true, so login opens until something stores false; after that,
        // a non-empty login_info goes to the main screen and anything else goes to login.
        if((Boolean) SPUtils.get(SplashActivity.this,"isFirstLogin",true)){
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }else{
            if(!TextUtils.isEmpty((String) SPUtils.get(MyApplication.getInstance(),"login_info",""))){
                // 已有登录信息 跳转主页
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }else{
                // 跳转登录
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)  {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results and calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant restarts the token, version and navigation chain.
        initQiniuToken();
    }

    private void initQiniuToken() {
        RequestBean requestBean = new RequestBean();
        // The stored login token goes with the request, falling back to an empty string before any
        // login.
        requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(),"login_token",""));
        viewModel.getQiniuToken(requestBean);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial closes the splash screen without navigating anywhere.
        finish();
    }

    @Override
    public void onBack() {
        // Storing the flag first makes later launches skip the policy dialog; the SDKs are
        // initialised here, after acceptance, and then the usual chain starts.
        SPUtils.put(MyApplication.getInstance(),"key_show_policy",true);
        MyApplication.getInstance();
        MyApplication.initSDK();
        initQiniuToken();
    }
}
