/*
 * Hosts tabbed pages, one for each entry in titleDatas, and each page is a MyBlackListFragment
 * created for its index. initData sets the pager's adapter before linking the tab strip, because
 * setupWithViewPager builds the tabs from the adapter's page titles.
 */
package com.zenbenex.beeman.ui.mine.blacklist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivityMyBlackListBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

public class MyBlackListActivity extends BaseActivity<ActivityMyBlackListBinding, BlackListViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_my_black_list;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.singlePager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.tab.setupWithViewPager(binding.singlePager);
    }

    @Override
    protected Class<BlackListViewModel> initViewModel() {
        return BlackListViewModel.class;
    }

    /**
     * Page count and titles both come from titleDatas, so adding a title adds a page; getItem
     * hands the page index to the fragment as its position argument.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return MyBlackListFragment.newInstance(position);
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
     * The order here fixes the position number each page's fragment receives, for example 1 for
     * the second title.
     */
    public static final String[] titleDatas = new String[] {"买家","商家"};
}
