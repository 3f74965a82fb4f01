/*
 * Collects the old, new and confirm passwords through a data-bound ModifyPwdRequestBean, checks
 * them locally, then submits them through SettingViewModel.modifyPwd. initData creates the bean
 * with the stored login token and binds it to the layout, so the fields onClick reads come from
 * what the user typed. Whatever boolean modifyPwdMutableLiveData then emits, the screen opens
 * ModifyPwdResultActivity with it as "result" and closes itself.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.databinding.ActivityChangePassBinding;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

public class ModifyPwdActivity extends BaseActivity<ActivityChangePassBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * The same object is bound to the layout and sent as the request, so the values read through
     * binding.getData() and the SMS code set in onClick end up in one payload.
     */
    private ModifyPwdRequestBean modifyPwdRequestBean;

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        binding.btn.setOnClickListener(this);

        modifyPwdRequestBean = new ModifyPwdRequestBean();
        // Falls back to an empty token when no login_token is stored.
        modifyPwdRequestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        binding.setData(modifyPwdRequestBean);

        viewModel.modifyPwdMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is not checked, so both true and false lead to the result screen,
                // which clears the stored login either way.
                Intent intent = new Intent(ModifyPwdActivity.this, ModifyPwdResultActivity.class);
                intent.putExtra("result", aBoolean);
                startActivity(intent);
                finish();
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
                // The checks run in order and stop at the first failure, so only one toast shows;
                // for example, with old and new both blank only the old-password toast appears.
                if (TextUtils.isEmpty(binding.getData().getOldPassword())) {
                    RxToast.showToast("请输入原始密码");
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
                // The comparison is exact with no trimming, so "abc" and "abc " count as
                // different.
                if (!binding.getData().getPassword().equals(binding.getData().getConfirmPassword())) {
                    RxToast.showToast("新密码与确认密码不一致");
                    return;
                }
                //固定的短信验证码
                modifyPwdRequestBean.setSms_code("6666");
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // The request goes out only after every check above has passed.
                viewModel.modifyPwd(modifyPwdRequestBean);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_pass;
    }
}
