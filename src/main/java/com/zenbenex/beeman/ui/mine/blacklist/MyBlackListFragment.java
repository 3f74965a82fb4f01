/*
 * One page of the blacklist screen: a vertical RecyclerView inside a pull-to-refresh layout.
 * newInstance stores the page index in the arguments, and initView reads it back. initData builds
 * the list with MyBlackListAdapter over the string list mDatas. Tapping any row opens
 * BlackDetailActivity without passing any data, and a pull to refresh ends at once.
 */
package com.zenbenex.beeman.ui.mine.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.databinding.ActivityListBinding;
import com.zenbenex.beeman.ui.mine.blacklist.adapter.MyBlackListAdapter;
import com.zenbenex.beeman.utils.DialogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyBlackListFragment extends BaseFragment<ActivityListBinding, BlackListViewModel> {
    @Override
    protected Class<BlackListViewModel> initViewModel() {
        return BlackListViewModel.class;
    }

    @Override
    protected void initView() {
        // This needs the arguments bundle that newInstance sets; if the key is absent, the value
        // falls back to 0.
        position = getArguments().getInt("position", 0);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        mAdapter = new MyBlackListAdapter(R.layout.item_black_list, mDatas);
        binding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BlackDetailActivity.class);
                startActivity(intent);
            }
        });
        // Lets the layout start loading more on its own when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh is ended right away and nothing is reloaded.
                refreshLayout.finishRefresh();
            }
        });
        DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
        // No request follows (the server has no blacklist call), so the loading ends here.
        DialogUtils.hideDialogForLoading();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_list;
    }

    private int position;
    private List<String> mDatas = new ArrayList<>();
    private MyBlackListAdapter mAdapter;

    /**
     * Returns the base type so the pager adapter can hand it back as a Fragment; the index goes in
     * the arguments bundle so it survives when the system recreates the fragment.
     */
    public static BaseFragment newInstance(int position) {
        BaseFragment fragment = new MyBlackListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

}
