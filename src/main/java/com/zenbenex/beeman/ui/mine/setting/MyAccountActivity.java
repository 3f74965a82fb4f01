/*
 * Shows the user's payout account by name and account number. initData first registers the
 * observer on MoneyViewModel's moneyAccountResultBeanMutableLiveData, then shows a loading dialog
 * and requests the account with the stored login token. The change link opens
 * MyAccountChangeActivity and closes this screen.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.databinding.ActivityMyAccountBinding;
import com.zenbenex.beeman.ui.mine.money.MoneyViewModel;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

public class MyAccountActivity extends BaseActivity<ActivityMyAccountBinding, MoneyViewModel> implements View.OnClickListener {


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvChange.setOnClickListener(this);

        viewModel.moneyAccountResultBeanMutableLiveData.observe(this, new Observer<MoneyAccountResultBean>() {
            @Override
            public void onChanged(MoneyAccountResultBean moneyAccountResultBean) {
                // A null result leaves both text views unchanged.
                if (moneyAccountResultBean != null) {
                    binding.tvName.setText(moneyAccountResultBean.getName());
                    binding.tvAccount.setText(moneyAccountResultBean.getZfbaccount());
                }
            }
        });
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        // The request carries only the stored login token, or an empty string when none is stored.
        RequestBean requestBean = new RequestBean();
        requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        viewModel.getMyMoneyAccount(requestBean);
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change:
                //跳转到我的账户更改界面
                startActivity(new Intent(MyAccountActivity.this, MyAccountChangeActivity.class));
                // This screen finishes when the change screen opens, so it does not stay behind
                // that screen.
                finish();
                break;
        }
    }
}
