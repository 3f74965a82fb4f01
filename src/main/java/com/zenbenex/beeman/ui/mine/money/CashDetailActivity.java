/*
 * Shows the detail of one withdrawal record. The MoneyRecordBean passed as "data" supplies the
 * amount shown and the refer id. That id is sent to getCashDetail, and the observer fills a
 * two-step timeline from the first two entries of the returned list.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.CashDetailResultBean;
import com.zenbenex.beeman.bean.CashRequestBean;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.zenbenex.beeman.databinding.ActivityCashDetailBinding;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

/**
 * 提现详情
 */
public class CashDetailActivity extends BaseActivity<ActivityCashDetailBinding, MoneyViewModel> {

    private CashRequestBean mReqeustBean;
    private MoneyRecordBean moneyRecordBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_cash_detail;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);

        binding.titleBar.setLeftFinish(this);
        // This record is read both by the request at the end of initData and later by the
        // observer, which uses its ticket for the amount.
        moneyRecordBean = (MoneyRecordBean) getIntent().getSerializableExtra("data");
        viewModel.cashDetailResultBeanMutableLiveData.observe(this, new Observer<CashDetailResultBean>() {
            @Override
            public void onChanged(CashDetailResultBean bean) {
                // The first entry's title is used both in the status line and as the first
                // timeline title.
                binding.tvState.setText("当前状态：" + bean.getList().get(0).getTitle());
                binding.tvMoney.setText(moneyRecordBean.getTicket() + "元");

                binding.tvTitle1.setText(bean.getList().get(0).getTitle());
                // The second entry only provides a title and a time; its reason is never shown.
                binding.tvTitle2.setText(bean.getList().get(1).getTitle());

                // An empty reason hides the first description view instead of showing blank text.
                if (TextUtils.isEmpty(bean.getList().get(0).getReason())){
                    binding.tvDesc1.setVisibility(View.GONE);
                }else {
                    binding.tvDesc1.setText(bean.getList().get(0).getReason());
                }

                binding.tvTime1.setText(bean.getList().get(0).getCreate_time());
                binding.tvTime2.setText(bean.getList().get(1).getCreate_time());

            }
        });

        DialogUtils.showDialogForLoading(this,"正在加载",true);
        mReqeustBean = new CashRequestBean();
        mReqeustBean.setToken(((String)SPUtils.get(MyApplication.getInstance(),"login_token","")));
        // The record's refer id is sent as a string.
        mReqeustBean.setRefer_id(String.valueOf(moneyRecordBean.getRefer_id()));
        viewModel.getCashDetail(mReqeustBean);
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }
}
