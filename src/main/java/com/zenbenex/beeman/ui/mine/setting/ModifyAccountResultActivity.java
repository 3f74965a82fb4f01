/*
 * Shows the outcome screen after an account change. It reads the boolean "result" extra, hides the
 * title bar's back arrow and wires its single button to close the screen.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityModifyPwdResultBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

public class ModifyAccountResultActivity extends BaseActivity<ActivityModifyPwdResultBinding, SettingViewModel> implements View.OnClickListener {

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // A missing extra defaults to false, so the activity must be started with "result" set to
        // true for the success wording to appear.
        boolean success = getIntent().getBooleanExtra("result", false);
        binding.titleBar2.ivLeft.setVisibility(View.GONE);
        binding.btn.setOnClickListener(this);

        // On true the texts say the account change succeeded and takes effect within 24 hours; on
        // false the layout's own texts stay.
        if (success) {
            binding.textView.setText("账户修改成功");
            binding.textView2.setText("修改提交成功，24小时内生效");
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                finish();
                break;
        }
    }

    @Override
    protected Class<SettingViewModel> initViewModel() {
        return SettingViewModel.class;
    }

    @Override
    protected int initLayout() {
        // Shares its layout with ModifyPwdResultActivity, so the binding type and the titleBar2
        // and btn ids are the same in both.
        return R.layout.activity_modify_pwd_result;
    }
}
