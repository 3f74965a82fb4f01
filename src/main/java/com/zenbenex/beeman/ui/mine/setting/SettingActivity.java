/*
 * Settings screen that shows the account passed in the launching intent, the cache size and the
 * app version, and sends each row tap to another screen or action. Sign-out runs entirely on the
 * device after a confirm dialog. Account cancellation sends the stored token through
 * SettingViewModel.logoff, and the same local teardown runs only when logoffMutableLiveData
 * delivers true. The teardown order is: exit the app, close the database, stop two services,
 * remove three stored login keys, open LoginActivity and finish. accountBean is read once in
 * initData and handed on to ModifyUserInfoActivity.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.databinding.ActivitySettingBinding;
import com.zenbenex.beeman.service.im.NotificationReceiver;
import com.zenbenex.beeman.service.im.WatchDogService;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.CoreUtils;
import com.zenbenex.beeman.utils.DataCleanManager;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

/**
 * 系统设置界面
 *
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Set from the "data" intent extra in initData. It is null when the extra is absent, in which
     * case the header views keep their layout defaults and rl_info forwards a null extra.
     */
    private AccountBean accountBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // All of these views share onClick below, which dispatches by view id, so a view
        // registered here also needs a matching case there.
        binding.rlInfo.setOnClickListener(this);
        binding.rlPwd.setOnClickListener(this);
        binding.rlAccountSet.setOnClickListener(this);
        binding.rlCache.setOnClickListener(this);
        binding.btnOut.setOnClickListener(this);
        binding.btnOff.setOnClickListener(this);
        binding.rlHelpcenter.setOnClickListener(this);
        binding.tvServicePhone.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        // Reading the cache size may throw; the error is only printed, tvClear keeps its layout
        // text, and the screen still opens.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            binding.tvClear.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvVersion.setText("当前版本：" + CommonUtil.getVersion());
        // getSerializableExtra returns null when the key is missing, so every use of accountBean
        // below has to allow for null.
        accountBean = (AccountBean) getIntent().getSerializableExtra("data");
        if (accountBean != null) {
            binding.tvName.setText(accountBean.getUsername());
            Glide.with(this).load(accountBean.getHeadimg())
                    .error(R.mipmap.default_bg)
                    .placeholder(R.mipmap.default_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivPic);
            // Only an is_auth of 0 counts as unverified; any other value, such as 1 or 2, shows
            // the verified label.
            binding.tvState.setText(accountBean.getIs_auth() == 0 ? "资质未认证" : "资质已认证");
            binding.tvRate.setText("评分：" + accountBean.getScore());
        }
        // The observer is bound to this activity's lifecycle. It reacts only to true, which logoff
        // posts after the server returns the OK code; on failure logoff posts nothing and shows a
        // toast instead. Because LiveData keeps its last value, an observer attached later would
        // receive that true again.
        viewModel.logoffMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //注销退出、清空数据库、停止推送程序
                    CoreUtils.exitApp(SettingActivity.this);
                    DataBaseManager.getInstance(MyApplication.getInstance());
                    DataBaseManager.closeDataBase();
                    // Both services are stopped with the application context and the same explicit
                    // class intents that would be needed to start them.
                    stopService(new Intent(getApplicationContext(), WatchDogService.class));
                    stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
                    // These are the same three keys that the btn_out path removes; the
                    // cancellation path does not touch the push alias key.
                    SPUtils.remove(SettingActivity.this, "login_token");
                    SPUtils.remove(SettingActivity.this, "login_account");
                    SPUtils.remove(SettingActivity.this, "login_info");
                    //跳转到登录页面
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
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
        // Any view id without a case here falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.rl_info: {
                Intent intent = new Intent(this, ModifyUserInfoActivity.class);
                // Passes the possibly null accountBean on unchanged.
                intent.putExtra("data", accountBean);
                startActivity(intent);
            }
            break;
            case R.id.rl_pwd: {
                startActivity(new Intent(this, ModifyPwdActivity.class));
            }
            break;
            case R.id.rl_account_set: {
                startActivity(new Intent(this, MyAccountActivity.class));
            }
            break;
            case R.id.rl_cache: {
                // The cache is cleared only when the positive button is pressed; cancel just
                // dismisses the dialog.
                DialogUtils.showCustomDialog(this, "提示", "确定要清楚缓存？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The label is set to a fixed "0 KB" text instead of measuring the cache
                        // again.
                        binding.tvClear.setText("0 KB");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
            }
            break;
            case R.id.rl_helpcenter: {
                //帮助中心
                startActivity(new Intent(this, HelpCenterActivity.class));
            }
            break;
            case R.id.tv_service_phone: {
                // ACTION_DIAL only opens the dialer with the number filled in from whatever
                // tvServicePhone currently shows; the user still has to place the call.
                startActivity(new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + binding.tvServicePhone.getText().toString())));
            }
            break;
            case R.id.rl_version: {
                startActivity(new Intent(this, AboutActivity.class));
            }
            break;
            case R.id.btn_out: {
                DialogUtils.showCustomDialog(this, "提示", "确定要退出登录？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //注销退出、清空数据库、停止推送程序
                        CoreUtils.exitApp(SettingActivity.this);
                        DataBaseManager.getInstance(MyApplication.getInstance());
                        DataBaseManager.closeDataBase();
                        stopService(new Intent(getApplicationContext(), WatchDogService.class));
                        stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
                        SPUtils.remove(SettingActivity.this, "login_token");
                        SPUtils.remove(SettingActivity.this, "login_account");
                        SPUtils.remove(SettingActivity.this, "login_info");
                        //移除推送别名
                        String alias = (String) SPUtils.get(MyApplication.getInstance(), "key_alias_sequence", "");
                        if (!TextUtils.isEmpty(alias)) {
                            JPushInterface.deleteAlias(MyApplication.getInstance(), Integer.parseInt(alias));
                        }
                        //跳转到登录页面
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
            }
            break;
            case R.id.btn_off: {
                DialogUtils.showCustomDialog(this, "提示", "确定要注销账号？注销后不可恢复，是否继续？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This loading dialog is closed by SettingViewModel in both onNext and
                        // onError.
                        DialogUtils.showDialogForLoading(SettingActivity.this, "正在提交", true);
                        RequestBean requestBean = new RequestBean();
                        // The token defaults to an empty string when none is stored, and it is
                        // sent in the request as it is.
                        requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                        // The call returns at once; the outcome arrives later through
                        // logoffMutableLiveData, which initData observes.
                        viewModel.logoff(requestBean);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);

            }
            break;
        }
    }
}
