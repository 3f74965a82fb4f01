/*
 * Shows the settle screen full-screen with a title bar whose left button finishes it. It keeps the
 * top block hidden and asks FindViewModel for settle content behind a loading dialog, and makes
 * the block visible only once the observed result holds at least one list entry.
 */
package com.zenbenex.beeman.ui.mine.settle;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.SettleResultBean;
import com.zenbenex.beeman.databinding.ActivitySettleBinding;
import com.zenbenex.beeman.ui.mine.find.FindViewModel;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.ScreenUtils;

import java.util.List;

public class SettleActivity extends BaseActivity<ActivitySettleBinding, FindViewModel> {

    private List<SettleResultBean.SettleBean> mDatas;
    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // INVISIBLE rather than GONE keeps the block's space in the layout while data is loading.
        binding.llTop.setVisibility(View.INVISIBLE);

        viewModel.settleResultBeanMutableLiveData.observe(this, new Observer<SettleResultBean>() {
            @Override
            public void onChanged(@Nullable SettleResultBean settleResultBean) {
                // A null result or an empty list leaves the block hidden, and nothing here hides
                // it again once shown.
                if (settleResultBean != null && settleResultBean.getList().size() > 0){
                    binding.llTop.setVisibility(View.VISIBLE);
                }
            }
        });
        DialogUtils.showDialogForLoading(this,"正在加载",true);
        viewModel.getSettleContent();
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_settle;
    }
}
