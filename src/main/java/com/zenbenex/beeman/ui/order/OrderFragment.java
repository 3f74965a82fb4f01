/*
 * Hosts three order tabs in a ViewPager, each an OrderListFragment for status 1, 2 or 3, with a
 * MagicIndicator navigator bound to the pager so swipes and tab taps stay in step. Child lists
 * report their row counts through flushDot, which stores them per tab index in mBadgeDatas for the
 * indicator adapter to show as badges. Tab taps reach onItemClick and switch the pager page.
 */
package com.zenbenex.beeman.ui.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.databinding.FragmentOrderNewBinding;
import com.zenbenex.beeman.ui.order.adapter.OrderIndicatorAdapter;
import com.zenbenex.beeman.view.OnIndicatoreItemClickListener;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OrderFragment extends BaseFragment<FragmentOrderNewBinding, OrderViewModel>
        implements OnIndicatoreItemClickListener {

    private OrderIndicatorAdapter orderIndicatorAdapter;

    /**
     * Keys are tab indexes 0 to 2; values are the last row count reported by that tab's list.
     */
    private Map<Integer, Integer> mBadgeDatas = new HashMap<>();  // 用于存储角标展示的数据

    public static final String titleDatas[] = {"待确认", "待取货", "待送达"};

    private MyPagerAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        adapter = new MyPagerAdapter(getChildFragmentManager());
        binding.singlePager.setAdapter(adapter);
        // With only three pages, a limit of 4 keeps every page alive, so swiping back does not
        // rebuild a list.
        binding.singlePager.setOffscreenPageLimit(4); // 设置缓存个数，防止重复加载

        final CommonNavigator navigator = new CommonNavigator(getActivity());
        orderIndicatorAdapter = new OrderIndicatorAdapter(mBadgeDatas);
        navigator.setAdapter(orderIndicatorAdapter);
        navigator.setAdjustMode(true);
        orderIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(navigator);

        // 指示器与ViewPager联动
        ViewPagerHelper.bind(binding.magic, binding.singlePager);
    }

    /**
     * @desc 刷新各状态订单的个数角标
     */
    public void flushDot(int position, int size){
            // A repeated position overwrites the earlier count; for example, flushDot(1, 5) after
            // flushDot(1, 2) leaves tab 1 showing 5.
            mBadgeDatas.put(position, size);
            orderIndicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        binding.singlePager.setCurrentItem(position);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_new;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Status is one more than the tab index: tab 0 loads status 1 and tab 2 loads status
            // 3, and OrderListFragment subtracts 1 again when it calls flushDot.
            return OrderListFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Page count and titles both come from titleDatas, so adding a title adds a page whose
            // list gets status 4.
            return titleDatas.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleDatas[position];
        }
    }

}
