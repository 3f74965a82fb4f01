/*
 * Detail screen opened from a row of the blacklist list. It sets full-screen mode, lets the title
 * bar's left button finish it, and shows activity_black_detail.
 */
package com.zenbenex.beeman.ui.mine.blacklist;

import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityBlackDetailBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

public class BlackDetailActivity extends BaseActivity<ActivityBlackDetailBinding, BlackListViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_black_detail;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
    }

    @Override
    protected Class<BlackListViewModel> initViewModel() {
        return BlackListViewModel.class;
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
