/*
 * Shows a static full-screen page whose content comes entirely from the activity_account_knowledge
 * layout; apart from going full screen, initData only makes the title bar's back button finish the
 * activity.
 */
package com.zenbenex.beeman.ui.mine.setting;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityAccountKnowledgeBinding;
import com.zenbenex.beeman.ui.MainViewModel;
import com.zenbenex.beeman.utils.ScreenUtils;

public class AccountKnowledgeActivity extends BaseActivity<ActivityAccountKnowledgeBinding, MainViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_account_knowledge;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
    }

}
