/*
 * Shows one month-grouped money list for income (position 0) or expense (position 1), with every
 * group kept open. It sends no request of its own. It observes one of two LiveData fields on the
 * host MyMoneyActivity's view model, so it must sit inside that activity. Each update replaces all
 * groups and expands them. Tapping a withdrawal child opens CashDetailActivity.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.bean.MoneyResultBean;
import com.zenbenex.beeman.bean.MonthMoneyRecordBean;
import com.zenbenex.beeman.databinding.FragmentMoneyBinding;
import com.zenbenex.beeman.ui.mine.money.adapter.MyMoneyExpandListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMoneyFragment extends BaseFragment<FragmentMoneyBinding, MoneyViewModel> {
    private MyMoneyExpandListAdapter adapter;
    private int position;
    /**
     * Each group holds its own child records, which the child click reads through getChildren.
     */
    private List<MonthMoneyRecordBean> mData = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.fragment_money;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A missing argument falls back to 0, which is the income list.
        position = getArguments().getInt("position", 0);
        adapter = new MyMoneyExpandListAdapter(getActivity(), mData);
        // Passing null removes the default group arrow.
        binding.expandablelistview.setGroupIndicator(null);
        binding.expandablelistview.setAdapter(adapter);
        binding.expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group clicks, so groups cannot be collapsed.
                return true;
            }
        });

        binding.expandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (mData.get(groupPosition).getChildren().get(childPosition).getType() == 4) { //type=4表示为提现,提现则点击查看提现详情
                    Intent intent = new Intent(getActivity(), CashDetailActivity.class);
                    intent.putExtra("data", mData.get(groupPosition).getChildren().get(childPosition));
                    startActivity(intent);
                }
                // Returning false leaves the click unconsumed, even after opening the detail
                // screen.
                return false;
            }
        });


        // Any position other than 0 or 1 observes nothing, and the list stays empty.
        if (position == 0) {
            ((MyMoneyActivity) getActivity()).viewModel.moneyResultBeanIncomeMutableLiveData.observe(this, new Observer<MoneyResultBean>() {
                @Override
                public void onChanged(MoneyResultBean moneyResultBean) {
                    // The old groups are cleared first, so a result with a null or empty list
                    // leaves the view empty.
                    mData.clear();
                    if (moneyResultBean.getList() != null && moneyResultBean.getList().size() > 0) {
                        mData.addAll(moneyResultBean.getList());
                    }
                    adapter.notifyDataSetChanged();

                    // Each new group is expanded, because collapsing is blocked and groups would
                    // otherwise stay closed.
                    for (int i = 0; i < mData.size(); i++) {
                        binding.expandablelistview.expandGroup(i);
                    }
                }
            });
        } else if (position == 1) {
            ((MyMoneyActivity) getActivity()).viewModel.moneyResultBeanOutcomeMutableLiveData.observe(this, new Observer<MoneyResultBean>() {
                @Override
                public void onChanged(MoneyResultBean moneyResultBean) {
                    // Same replace-then-expand steps as the income branch, fed by the expense
                    // LiveData.
                    mData.clear();
                    if (moneyResultBean.getList() != null && moneyResultBean.getList().size() > 0) {
                        mData.addAll(moneyResultBean.getList());
                    }
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < mData.size(); i++) {
                        binding.expandablelistview.expandGroup(i);
                    }

                }
            });
        }
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }

    /**
     * The position is stored in the arguments, so it survives when the fragment is recreated.
     */
    public static BaseFragment newInstance(int position) {
        BaseFragment moneyFragment = new MyMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        moneyFragment.setArguments(bundle);
        return moneyFragment;
    }
}
