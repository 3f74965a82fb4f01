/*
 * Runs the login screen, where one input field carries either a password or an SMS code depending
 * on loginMode. The mode starts as code login and flips on each login_with_code click. Input is
 * kept in a LoginRequestBean bound to the layout; login validates it, fills in the credential for
 * the current mode and sends it to LoginViewModel.toLogin. A successful reply arrives through
 * loginResultBeanMutableLiveData, whose observer stores the session with SPUtils, sets the push
 * alias and opens MainActivity. Code requests start the shared countdown that drives the get-code
 * button, and EventBus events can refill the phone field.
 */
package com.zenbenex.beeman.ui.login;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.WebViewActivity;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.databinding.ActivityLoginBinding;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.regist.RegistActivity;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.CountDownTimerManager;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements CompoundButton.OnCheckedChangeListener, CountDownTimerManager.CountDownTimerListener, View.OnClickListener {
    private int loginMode;
    private LoginRequestBean mReqeustBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<LoginViewModel> initViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData() {
        // EventBus keeps a subscriber until it is unregistered, so onDestroy must undo this
        // registration.
        EventBus.getDefault().register(this);//注册Event事件
        loginMode = Constant.LOGIN_MODE_MSGCODE;//默认验证码登录
        // The mode view is applied once at start so the hint, the label and the get-code button
        // match the default mode before any toggle.
        flushModeView(loginMode);

        CountDownTimerManager.getInstance().add(this);

        binding.tvAgree.setOnClickListener(this);
        binding.tvPrivateAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);

        mReqeustBean = new LoginRequestBean();
        binding.setData(mReqeustBean);
        // This runs only for a successful login, because toLogin posts here only on a success
        // code. The token, user id, phone and the whole result as JSON are saved before
        // MainActivity opens. This screen is then finished, so back does not return to it.
        viewModel.loginResultBeanMutableLiveData.observe(this, new Observer<LoginResultBean>() {
            @Override
            public void onChanged(LoginResultBean loginResultBean) {
                //登录成功保存相关数据
                SPUtils.put(MyApplication.getInstance(), "login_token", loginResultBean.getToken());
                SPUtils.put(MyApplication.getInstance(), "login_id", loginResultBean.getUser_id());
                SPUtils.put(MyApplication.getInstance(), "login_account", loginResultBean.getPhone());
                SPUtils.put(MyApplication.getInstance(), "login_info", GsonUtils.beanToJson(loginResultBean));
                /*记录是否是第一次登录*/
                SPUtils.put(LoginActivity.this, "isFirstLogin", false);

                /* 每次登录后设置极光推送别名 */
                String alias = String.valueOf(SystemClock.currentThreadTimeMillis());
                // The alias sequence is the current thread's CPU time in milliseconds, kept as a
                // string. It is stored, then parsed back to an int as the sequence argument of
                // JPushInterface.setAlias, with the user id as the alias itself.
                SPUtils.put(MyApplication.getInstance(), "key_alias_sequence", alias);
                JPushInterface.setAlias(MyApplication.getInstance(), Integer.parseInt(alias), String.valueOf(loginResultBean.getUser_id()));

                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                LoginActivity.this.startActivity(intent);
                LoginActivity.this.finish();
            }
        });
        // This observer has an empty handler; navigation after success is driven by the login
        // result observer above.
        viewModel.isLoginSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        viewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSucc) {
                if (isSucc) {
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });

    }

    private void flushModeView(int loginMode) {
        // The shared input switches between its two uses: in password mode the get-code button is
        // hidden, in code mode it is shown, and the hint and the tvYzm label change with it.
        if (loginMode == Constant.LOGIN_MODE_PASSWORD) {
            binding.etPassword.setHint(getResources().getString(R.string.login_password_hint));
            binding.tvYzm.setText(getResources().getString(R.string.login_msgcode));
            binding.tvGetYzm.setVisibility(View.GONE);
        } else {
            binding.etPassword.setHint(getResources().getString(R.string.login_msgcode_hint));
            binding.tvYzm.setText(getResources().getString(R.string.login_password));
            binding.tvGetYzm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When checked, the input shows plain text; otherwise it is masked.
        if (isChecked) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }

    /**
     * 登录按钮点击
     *
     * @param view
     */
    public void login(View view) {
        // Validation stops at the first failure, checking the phone, then the shared input for the
        // current mode, then the agreement checkbox. The input is trimmed, so whitespace alone
        // counts as empty.
        CommonUtil.hideSoftInputView(this);
        //判断是否输入手机号
        if (TextUtils.isEmpty(mReqeustBean.getPhone())) {
            RxToast.warning(getResources().getString(R.string.login_account_hint));
            return;
        }

        if (loginMode == Constant.LOGIN_MODE_PASSWORD) {
            if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
                RxToast.warning(getResources().getString(R.string.login_password_hint));
                return;
            }
            // The phone and the bean's current password are kept with SPUtils under temporary keys
            // before the request is built.
            SPUtils.put(this, "phone_temp", mReqeustBean.getPhone());
            SPUtils.put(this, "password_temp", mReqeustBean.getPassword());
            mReqeustBean.setPassword(binding.etPassword.getText().toString().trim());
            // Clearing the other credential means the request carries only the one for the current
            // mode, even after the user toggles modes and retries.
            mReqeustBean.setSms_code("");
        } else {
            if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
                RxToast.warning(getResources().getString(R.string.login_msgcode_hint));
                return;
            }
            mReqeustBean.setSms_code(binding.etPassword.getText().toString().trim());
            mReqeustBean.setPassword("");
        }

        // The agreement check comes after the field checks, so an unchecked box is reported only
        // once both fields are filled.
        if (!binding.cb.isChecked()) {
            RxToast.warning("请勾选协议");
            return;
        }

        // The loading dialog stays up until toLogin's onNext or onError hides it.
        DialogUtils.showDialogForLoading(this, "正在登录", true);
        viewModel.toLogin(mReqeustBean);
    }

    /**
     * 验证码登录切换按钮
     */
    public void login_with_code(View view) {
        // This is a two-state toggle: password mode becomes code mode, and any other value becomes
        // password mode.
        if (loginMode == Constant.LOGIN_MODE_PASSWORD) {
            loginMode = Constant.LOGIN_MODE_MSGCODE;
        } else {
            loginMode = Constant.LOGIN_MODE_PASSWORD;
        }
        flushModeView(loginMode);
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void forget_pwd(View view) {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    /**
     * 注册
     *
     * @param view
     */
    public void regist(View view) {
        startActivity(new Intent(this, RegistActivity.class));
    }

    /**
     * 获取验证码按钮点击
     */
    public void get_msgcode(View view) {
        if (TextUtils.isEmpty(mReqeustBean.getPhone())) {
            RxToast.warning(getResources().getString(R.string.login_account_hint));
            return;
        }
        if (!CommonUtil.isPhoneVail(mReqeustBean.getPhone())) {
            RxToast.warning("请输入正确的手机号");
            return;
        }
        DialogUtils.showDialogForLoading(this, "正在提交", true);

        TypeRequestBean bean = new TypeRequestBean();
        bean.setPhone(mReqeustBean.getPhone());
        // Login code requests use type 3, while ForgetPwdActivity uses 2.
        bean.setType(String.valueOf(3));
        viewModel.getMsgCode(bean);

    }

    @Override
    public void onTimerStart() {
        binding.tvGetYzm.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long millisFinished) {
        binding.tvGetYzm.setEnabled(false);
        // Seconds are truncated, so 30999 ms left shows as 30秒.
        binding.tvGetYzm.setText(millisFinished / 1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        //设置按钮可触发
        binding.tvGetYzm.setEnabled(true);
        //恢复按钮文字
        binding.tvGetYzm.setText(getResources().getString(R.string.login_msgcode_get));
    }

    /**
     * Events are delivered on the main thread, so the phone field can be set directly; events with
     * any other flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event msg) {
        if ("login_account".equals(msg.getFlag())) {//账号发生改变时更新输入框
            binding.etPhone.setText(msg.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the timer listener and the bus subscription are released here, mirroring initData.
        CountDownTimerManager.getInstance().remove(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // Tapping the agreement text toggles the checkbox as if the box itself were
                // tapped.
                binding.cb.setChecked(!binding.cb.isChecked());
                break;
            case R.id.tv_private_agreement:
                // WebViewActivity gets type 1 for the private agreement link and type 2 below for
                // the user agreement link.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                Intent userAgreementIntent = new Intent(this, WebViewActivity.class);
                userAgreementIntent.putExtra("type", 2);
                startActivity(userAgreementIntent);
                break;
        }
    }
}
