/*
 * Hosts the wallet screen: a two-page pager of InAndOutComeFragment tabs for income and expense
 * under a header with the balance and the previous day's figures. initData opens a loading dialog,
 * which the view model callbacks close once a request finishes. The fragments fill the header by
 * calling updateData. The cash button opens CashActivity and passes along the balance string kept
 * in the binding.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.MoneyRequestBean;
import com.zenbenex.beeman.databinding.ActivityMyMoneyBinding;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

public class MyMoneyActivity extends BaseActivity<ActivityMyMoneyBinding, MoneyViewModel> implements View.OnClickListener {
    /**
     * The array length sets the number of pages, and index 0 is the income tab.
     */
    public final static String[] titleDatas = {"收入", "支出"};
    private Dialog mDialog;
    private MoneyRequestBean mReqeustBean;
    private MoneyRequestBean mReqeustBean2;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_money;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // FragmentPagerAdapter keeps the fragments it has made, so getItem runs only for pages
        // that do not exist yet.
        binding.singlePager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.tab.setupWithViewPager(binding.singlePager);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.tvCash.setOnClickListener(this);//提现
        // The dialog stays up until a view model callback hides it.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cash:
                Intent intent = new Intent(this, CashActivity.class);
                //跳转传参
                intent.putExtra("string_data", binding.getTicket());
                startActivity(intent);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page index becomes the fragment's position argument, which chooses income or
            // expense.
            return InAndOutComeFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return titleDatas.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleDatas[position];
        }
    }

    /**
     * Both tabs call this on every non-null result, so the header shows whichever answer came
     * last. It also makes the header root visible.
     */
    public void updateData(String ticket, String yesIncome, String yesCost) {
        binding.rlRoot.setVisibility(View.VISIBLE);
        binding.setTicket(ticket);
        binding.tvMoney.setText(ticket);
        binding.tvYesIn.setText(yesIncome);
        binding.tvYesOut.setText(yesCost);
    }
}
