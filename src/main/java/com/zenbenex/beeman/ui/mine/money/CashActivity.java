/*
 * Runs a withdrawal request. The user enters an amount that is checked against the balance passed
 * in the Intent. Submitting first requests an SMS code for the stored login phone through
 * LoginViewModel. When that request answers, a dialog collects the code and onVerifyCode sends it
 * for checking. Only a true result from that check sends the cash request through MoneyViewModel.
 * A true result from the cash request opens CashFinishActivity and closes this screen. The account
 * data loaded at start is passed to the layout binding.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.CashRequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.bean.VerifyRequestBean;
import com.zenbenex.beeman.databinding.ActivityCashBinding;
import com.zenbenex.beeman.ui.login.LoginViewModel;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.zenbenex.beeman.widget.DialogManager;
import com.zenbenex.beeman.widget.payUI.PayPasswordView;

public class CashActivity extends BaseActivity<ActivityCashBinding, MoneyViewModel> implements PayPasswordView.OnPayListener, View.OnClickListener, TextWatcher, DialogUtils.OnVerifyCodeResultListener {

    private RequestBean mReqeustBean;
    private double myMoney;
    private String yue;
    /**
     * The amount is captured at click time and later sent as the ticket, so text edited after the
     * click does not change what is submitted.
     */
    private String money;
    /**
     * The phone comes from the stored login account and is used both to request and to verify the
     * SMS code.
     */
    private String phone;
    private String set_pas;
    private boolean isSetPass = false;
    private LoginViewModel loginViewModel;
    private CashRequestBean mCashRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        phone = ((String)SPUtils.get(MyApplication.getInstance(),"login_account",""));
        // LoginViewModel is obtained separately from the base class's MoneyViewModel and is scoped
        // to this activity.
        loginViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);

        binding.titleBar.setLeftFinish(this);
        binding.btnSure.setOnClickListener(this);
        binding.etMoney.addTextChangedListener(this);

        // Available balance passed in by the caller. Each amount check parses it with
        // Float.parseFloat. The wallet passes none before its balance has loaded; "0" then lets no
        // amount pass.
        yue = getIntent().getStringExtra("string_data");
        if (yue == null) yue = "0";

        loginViewModel.checkMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false verification result changes nothing here.
                if (aBoolean){
                    DialogUtils.showDialogForLoading(CashActivity.this,"正在提交",true);
                    mCashRequestBean = new CashRequestBean();
                    mCashRequestBean.setToken(((String)SPUtils.get(MyApplication.getInstance(),"login_token","")));
                    // The ticket is the amount saved by the last click on btn_sure.
                    mCashRequestBean.setTicket(money);
                    viewModel.toCash(mCashRequestBean);
                }
            }
        });

        loginViewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
//                获取短信验证码成功
                DialogUtils.showVerifyCodeDialog(CashActivity.this,phone,CashActivity.this);
            }
        });

        viewModel.moneyAccountResultBeanMutableLiveData.observe(this, new Observer<MoneyAccountResultBean>() {
            @Override
            public void onChanged(MoneyAccountResultBean bean) {
                binding.setData(bean);
            }
        });

//        提交了提现申请
        viewModel.toCashMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // Closes the loading dialog shown while submitting, then hands off to the
                    // finish screen.
                    DialogManager.getInstance().dismissDialog();
                    RxToast.success("提现申请已提交，请耐心等待审核");
                    startActivity(new Intent(CashActivity.this, CashFinishActivity.class));
                    finish();
                }
            }
        });

        DialogUtils.showDialogForLoading(this,"正在加载",true);
        mReqeustBean = new RequestBean();
        mReqeustBean.setToken(((String)SPUtils.get(MyApplication.getInstance(),"login_token","")));
        viewModel.getMyMoneyAccount(mReqeustBean);

    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }

    @Override
    public void onSurePay(String password) {
    }

    @Override
    public void onCancelPay() {
        DialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                money = binding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    RxToast.info("请输入提现金额");
                    return;
                }
                // For example, with yue "100.50", the amount "100.5" passes and "120" fails. "0"
                // also fails, and gets the same over-balance message.
                if (Float.parseFloat(money) > 0 && Float.parseFloat(money) <= Float.parseFloat(yue)) {
                    binding.btnSure.setEnabled(true);
                    binding.btnSure.setBackgroundResource(R.drawable.maincolor_bg);
                } else {
                    RxToast.info("提现金额超过账户余额，请重新输入");
                    return;
                }

                // The SMS code request below starts the verification sequence; the cash request is
                // sent only after the code is confirmed.
                DialogUtils.showDialogForLoading(this,"正在提交",true);

                TypeRequestBean bean = new TypeRequestBean();
                bean.setPhone(phone);
                bean.setType(String.valueOf(6));
                loginViewModel.getMsgCode(bean);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Enables the button only while the text is an amount in (0, balance]. Empty text, or text
     * that is no number yet such as a lone ".", disables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();

        // The pattern accepts text such as "12", "12.", "12.5" and ".5", and rejects "." and
        // "1.2.3". This means Float.parseFloat below only sees numeric text.
        if (TextUtils.isEmpty(text) || !text.matches("\\d+\\.?\\d*|\\.\\d+")) {
            binding.btnSure.setEnabled(false);
            binding.btnSure.setBackgroundResource(R.drawable.gray_unenable_bg);
        } else if (Float.parseFloat(text) > 0 && Float.parseFloat(text) <= Float.parseFloat(yue)) {
            binding.btnSure.setEnabled(true);
            binding.btnSure.setBackgroundResource(R.drawable.maincolor_bg);
        } else {
            binding.btnSure.setEnabled(false);
            binding.btnSure.setBackgroundResource(R.drawable.gray_unenable_bg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onVerifyCode(String verifyCode) {
        // This is called by the verify-code dialog; a true result from checkMsgCode then triggers
        // the cash request observed in initData.
        DialogUtils.showDialogForLoading(this,"正在验证",true);

        VerifyRequestBean bean = new VerifyRequestBean();
        bean.setPhone(phone);
        bean.setSms_code(verifyCode);
        loginViewModel.checkMsgCode(bean);
    }
}
