/*
 * Fills one help page from string resources, choosing its title, heading and body by the help_type
 * extra.
 */
package com.zenbenex.beeman.ui.mine.setting;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityAccountKnowledgeNewBinding;
import com.zenbenex.beeman.ui.MainViewModel;
import com.zenbenex.beeman.utils.ScreenUtils;

/**
 * 根据 help_type 显示申请条件或薪资结算说明
 */

public class AccountKnowledgeActivityNew extends BaseActivity<ActivityAccountKnowledgeNewBinding, MainViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_account_knowledge_new;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // A missing extra reads as 0, so the conditions text is the default; HelpCenterActivity
        // sends 0 or 1.
        int helpType = getIntent().getIntExtra("help_type", 0);
        if (helpType == 0){
            binding.titleBar.setTitle("申请条件");
            binding.tvHelpTitle.setText("骑手申请条件");
            binding.tvHelpContent.setText(getResources().getString(R.string.rider_conditon));
        }else if (helpType == 1){
            binding.titleBar.setTitle("薪资结算");
            binding.tvHelpTitle.setText("薪资如何结算");
            binding.tvHelpContent.setText(getResources().getString(R.string.salary_settlement));
        }
    }

}
