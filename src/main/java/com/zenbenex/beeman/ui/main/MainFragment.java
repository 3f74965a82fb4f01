/*
 * Main tab fragment that binds the fragment_main layout to a MainViewModel through BaseFragment;
 * both setup hooks are empty, so the layout alone decides what the screen shows.
 */
package com.zenbenex.beeman.ui.main;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.databinding.FragmentMainBinding;
import com.zenbenex.beeman.ui.MainViewModel;

public class MainFragment extends BaseFragment<FragmentMainBinding,MainViewModel> {
    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_main;
    }
}
