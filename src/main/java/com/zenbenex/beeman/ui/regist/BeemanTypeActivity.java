/*
 * Shows four choices and opens RegistStepOneActivity with the token this screen was started with.
 * The first three choices send flag 1, the last sends flag 2, and then this screen closes.
 */
package com.zenbenex.beeman.ui.regist;

import android.content.Intent;
import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityBeemanTypeBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

public class BeemanTypeActivity extends BaseActivity<ActivityBeemanTypeBinding, RegistViewModel> implements View.OnClickListener {

    private String token;

    @Override
    protected int initLayout() {
        return R.layout.activity_beeman_type;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvMeituan.setOnClickListener(this);
        binding.tvEleme.setOnClickListener(this);
        binding.tvUU.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);

        // Read once from the starting intent and forwarded unchanged; it is null if no token extra
        // was passed.
        token = getIntent().getStringExtra("token");
    }

    @Override
    protected Class<RegistViewModel> initViewModel() {
        return RegistViewModel.class;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, RegistStepOneActivity.class);
        intent.putExtra("token", token);
        // tvMeituan, tvEleme and tvUU share flag 1, and tvOther gets flag 2.
        switch (v.getId()) {
            case R.id.tvMeituan:
            case R.id.tvEleme:
            case R.id.tvUU:
                intent.putExtra("flag",1);
                break;
            case R.id.tvOther:
                intent.putExtra("flag",2);
                break;
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in the next step
        // does not return here.
        finish();
    }
}
