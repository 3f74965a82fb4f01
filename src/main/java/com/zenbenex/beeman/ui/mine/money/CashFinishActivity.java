/*
 * Confirmation screen shown after a withdrawal is submitted; the sure button simply closes it.
 * MoneyViewModel is named only to satisfy the base class, and nothing here calls it.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityCashFinishBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

/**
 * 提现申请
 */
public class CashFinishActivity extends BaseActivity<ActivityCashFinishBinding, MoneyViewModel> implements View.OnClickListener {

    @Override
    protected int initLayout() {
        return R.layout.activity_cash_finish;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);

        binding.titleBar.setLeftFinish(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // btn_sure is the only view registered with this listener, so it is the only case handled.
        switch (v.getId()){
            case R.id.btn_sure:
                finish();
                break;
        }
    }
}
