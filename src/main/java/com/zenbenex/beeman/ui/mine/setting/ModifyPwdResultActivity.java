/*
 * Ends the session after a password change. Opening the screen already deletes the stored
 * login_info and login_token, and leaving it by the button or the back key runs the same teardown.
 * That teardown calls CoreUtils.exitApp, closes the database, stops the watchdog and core business
 * services, and removes the stored token, account and login info. It then deletes the push alias
 * when a sequence is stored, opens LoginActivity and finishes.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.databinding.ActivityModifyPwdResultBinding;
import com.zenbenex.beeman.service.im.NotificationReceiver;
import com.zenbenex.beeman.service.im.WatchDogService;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.utils.CoreUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

public class ModifyPwdResultActivity extends BaseActivity<ActivityModifyPwdResultBinding, SettingViewModel> implements View.OnClickListener {

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        getIntent().getBooleanExtra("result", false);
        binding.titleBar2.ivLeft.setVisibility(View.GONE);
        // Cleared on entry, so the old credentials are gone even if the user never taps the
        // button.
        SPUtils.remove(MyApplication.getInstance(), "login_info");
        SPUtils.remove(MyApplication.getInstance(), "login_token");
        binding.btn.setOnClickListener(this);
    }

    @Override
    protected Class<SettingViewModel> initViewModel() {
        return SettingViewModel.class;
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_modify_pwd_result;
    }

    @Override
    public void onBackPressed() {
        // These are the same steps as the button handler in onClick, so a change to one should be
        // made in both.
        CoreUtils.exitApp(ModifyPwdResultActivity.this);
        DataBaseManager.getInstance(MyApplication.getInstance());
        DataBaseManager.closeDataBase();
        stopService(new Intent(getApplicationContext(), WatchDogService.class));
        stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
        // Token and info were already removed in initData; login_account is removed only here and
        // in onClick.
        SPUtils.remove(ModifyPwdResultActivity.this, "login_token");
        SPUtils.remove(ModifyPwdResultActivity.this, "login_account");
        SPUtils.remove(ModifyPwdResultActivity.this, "login_info");
        // The stored sequence must parse as an int: an empty string skips the delete, and a
        // non-numeric value makes parseInt throw.
        String sequence = (String) SPUtils.get(MyApplication.getInstance(), "key_alias_sequence", "");
        if (!TextUtils.isEmpty(sequence)) {
            JPushInterface.deleteAlias(MyApplication.getInstance(), Integer.parseInt(sequence)); //删除极光后台的别名
        }
        // LoginActivity is started before finish, so the login screen takes this one's place.
        startActivity(new Intent(ModifyPwdResultActivity.this, LoginActivity.class));
        finish();

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                CoreUtils.exitApp(ModifyPwdResultActivity.this);
                DataBaseManager.getInstance(MyApplication.getInstance());
                DataBaseManager.closeDataBase();
                stopService(new Intent(getApplicationContext(), WatchDogService.class));
                stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
                SPUtils.remove(ModifyPwdResultActivity.this, "login_token");
                SPUtils.remove(ModifyPwdResultActivity.this, "login_account");
                SPUtils.remove(ModifyPwdResultActivity.this, "login_info");
                // The number stored under key_alias_sequence is passed as the sequence of the
                // JPush alias-deletion request.
                String sequence = (String) SPUtils.get(MyApplication.getInstance(), "key_alias_sequence", "");
                if (!TextUtils.isEmpty(sequence)) {
                    JPushInterface.deleteAlias(MyApplication.getInstance(), Integer.parseInt(sequence)); //删除极光后台的别名
                }
                startActivity(new Intent(ModifyPwdResultActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

}
