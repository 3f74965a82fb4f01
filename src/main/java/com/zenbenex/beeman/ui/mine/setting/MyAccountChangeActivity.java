/*
 * Takes a new name and account from the form, checks that both are non-blank, and submits them
 * through SettingViewModel.modifyAccount with the stored login token. When
 * modifyAccountMutableLiveData emits true, it opens ModifyAccountResultActivity with "result" set
 * and closes; a false value keeps the form open.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.ModifyAccountRequestBean;
import com.zenbenex.beeman.databinding.ActivityChangeAccountBinding;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

public class MyAccountChangeActivity extends BaseActivity<ActivityChangeAccountBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Created on the first valid submit and reused afterwards, with token, name and account
     * overwritten on each submit.
     */
    private ModifyAccountRequestBean modifyAccountRequestBean;

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        binding.btn.setOnClickListener(this);

        viewModel.modifyAccountMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true reaches this point, so the result screen always shows its success
                // text.
                if (aBoolean) {
                    Intent intent = new Intent(MyAccountChangeActivity.this, ModifyAccountResultActivity.class);
                    intent.putExtra("result", aBoolean);
                    startActivity(intent);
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
                String account = binding.etAccount.getText().toString().trim();
                // Inputs are trimmed first, so whitespace-only entries count as empty; the name is
                // checked before the account, and only the first failure is shown.
                if (TextUtils.isEmpty(name)) {
                    RxToast.warning("请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    RxToast.warning("请输入新账户");
                    return;
                }
                if (modifyAccountRequestBean == null) {
                    modifyAccountRequestBean = new ModifyAccountRequestBean();
                }
                // The token is read at submit time and is an empty string when none is stored.
                modifyAccountRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                modifyAccountRequestBean.setName(name);
                modifyAccountRequestBean.setZfbaccount(account);
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.modifyAccount(modifyAccountRequestBean);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_account;
    }
}
