/*
 * Runs the password-reset screen: the user types a phone number, asks for an SMS code, then
 * submits a new password, its confirmation and the code. The form fields live in a
 * ModifyPwdRequestBean bound to the layout. Once the local checks pass, that same bean goes to
 * LoginViewModel.forgetPwd. Replies come back through the view model's LiveData: a code-sent
 * signal starts the shared CountDownTimerManager countdown, which drives the get-code button
 * through the three timer callbacks, and a reset signal closes the screen.
 */
package com.zenbenex.beeman.ui.login;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.databinding.ActivityForgetPwdBinding;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.CountDownTimerManager;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, LoginViewModel> implements CountDownTimerManager.CountDownTimerListener {
    private ModifyPwdRequestBean mReqeustBean;
    private int loginMode;

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected Class<LoginViewModel> initViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The activity joins the countdown's listeners before any countdown can start, so the
        // timer callbacks reach this screen's button; onDestroy removes it again.
        CountDownTimerManager.getInstance().add(this);
        mReqeustBean = new ModifyPwdRequestBean();
        binding.setData(mReqeustBean);
        // forgetPwd posts only true, and only after a success code, so reaching here means the
        // reset went through and the screen closes.
        viewModel.forgetPwdBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSucc) {
                //返回登录页
                ForgetPwdActivity.this.finish();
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

    public void forget_pwd(View view) {
        // The checks run in a fixed order and stop at the first failure with one toast. The equals
        // test comes last, after both passwords are known to be non-empty, so it never runs on a
        // null password. The loading dialog shown below is hidden by the view model's callbacks.
        if (TextUtils.isEmpty(binding.getData().getPhone())) {
            RxToast.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.getData().getPassword())) {
            RxToast.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(binding.getData().getConfirmPassword())) {
            RxToast.showToast("请输入确认密码");
            return;
        }
        if (TextUtils.isEmpty(binding.getData().getSms_code())) {
            RxToast.showToast("请输入验证码");
            return;
        }
        if (!binding.getData().getPassword().equals(binding.getData().getConfirmPassword())) {
            RxToast.showToast("新密码与确认密码不一致");
            return;
        }
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        viewModel.forgetPwd(mReqeustBean);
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
        // This screen sends request type 2, while LoginActivity sends 3 to the same call.
        bean.setType(String.valueOf(2));
        viewModel.getMsgCode(bean);

    }

    @Override
    public void onTimerStart() {
        binding.tvGetYzm.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long millisFinished) {
        binding.tvGetYzm.setEnabled(false);
        // Integer division truncates, so 59500 ms left shows as 59秒.
        binding.tvGetYzm.setText(millisFinished / 1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        //设置按钮可触发
        binding.tvGetYzm.setEnabled(true);
        //恢复按钮文字
        binding.tvGetYzm.setText(getResources().getString(R.string.login_msgcode_get));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownTimerManager.getInstance().remove(this);
    }
}
