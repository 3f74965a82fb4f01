/*
 * Shows the review state of submitted registration info, chosen by the status extra of the
 * launching Intent. Status 0, which is also the default when the extra is absent, shows the
 * pending text and image. Any other value shows the failure with the reason extra and reveals a
 * button that opens RegistStepOneActivity and closes this screen.
 */
package com.zenbenex.beeman.ui.login;

import android.content.Intent;
import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityIdentifyResultBinding;
import com.zenbenex.beeman.ui.regist.RegistStepOneActivity;
import com.zenbenex.beeman.utils.ScreenUtils;

public class IdentifyResultActivity extends BaseActivity<ActivityIdentifyResultBinding, LoginViewModel> implements View.OnClickListener {
    @Override
    protected int initLayout() {
        return R.layout.activity_identify_result;
    }

    @Override
    protected Class<LoginViewModel> initViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar3.setTitle("审核进度");
        binding.titleBar3.setLeftFinish(this);
        int status = getIntent().getIntExtra("status", 0);
        String reason = getIntent().getStringExtra("reason");
        if (status == 0) {
            binding.textView.setText("您的信息审核中，请耐心等待");
            binding.imageView.setImageResource(R.mipmap.auth_check);
        } else {
            binding.textView.setText("您的信息审核失败，原因为："+reason);
            binding.imageView.setImageResource(R.mipmap.auth_fail);
            // The button is made visible and given this activity as its listener only on the
            // failure branch, so onClick can fire only from there.
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText("去完善信息");
            binding.button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            Intent intent = new Intent(this, RegistStepOneActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
