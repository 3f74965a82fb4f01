/*
 * Shows one tab of paged income or expense records, picking the record status from the "position"
 * argument. initData builds the list with sticky headers and a pull-to-refresh layout, observes
 * the view model's result LiveData, then asks for page 1. onRefresh and onLoadMore change the
 * shared request bean and the page counter before asking again. The observer reads the flags they
 * set to decide whether to replace or append rows and which spinner to stop. Each non-null result
 * also pushes the balance figures into the host MyMoneyActivity, so this fragment only works
 * inside that activity.
 */
package com.zenbenex.beeman.ui.mine.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.bean.InOutComeResultBean;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.zenbenex.beeman.bean.MoneyRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.databinding.FragmentMoneyNewBinding;
import com.zenbenex.beeman.ui.mine.money.adapter.InOutComeAdapter;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.widget.LineItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class InAndOutComeFragment extends BaseFragment<FragmentMoneyNewBinding, MoneyViewModel> implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    /**
     * Built once in initData and reused by every request, so onRefresh and onLoadMore depend on
     * initData having run first.
     */
    private MoneyRequestBean mReqeustBean;
    /**
     * Status values sent to the server; position 0 maps to INCOME_TYPE and any other position to
     * OUTCOME_TYPE.
     */
    public static final int OUTCOME_TYPE = 2;     //支出
    public static final int INCOME_TYPE = 1;     //收入
    private int position;
    private InOutComeAdapter mAdapter;
    /**
     * Last page asked for, starting at 1. onLoadMore raises it before the request and the observer
     * lowers it on failure. For example, if loading page 3 fails, it drops back to 2 and the next
     * load-more asks for 3 again.
     */
    private int currentPage = 1;
    private boolean isLoadMore = false;
    private boolean isFlush = false;
    /**
     * The same list object is handed to the adapter, so the observer edits it in place and then
     * calls notifyDataSetChanged.
     */
    private List<MoneyRecordBean> mData = new ArrayList<>();
    private int totalNum;

    @Override
    protected int initLayout() {
        return R.layout.fragment_money_new;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A missing argument falls back to 0, which is the income tab.
        position = getArguments().getInt("position", 0);
        mAdapter = new InOutComeAdapter(R.layout.expand_item_child_money, mData);
        binding.rv.setAdapter(mAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The sticky header decoration reads its headers from the same adapter that holds the
        // rows.
        binding.rv.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        binding.rv.addItemDecoration(new LineItemDecoration());
        mAdapter.setOnItemClickListener(this);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Each response either replaces the rows (page 1) or appends to them. The flags set in
        // onRefresh and onLoadMore say which spinner to stop. A failure arrives as null.
        viewModel.inOutComeResultBeanMutableLiveData.observe(this, new Observer<InOutComeResultBean>() {
            @Override
            public void onChanged(InOutComeResultBean inOutComeResultBean) {
                //设置账户值
                if (inOutComeResultBean != null) {
                    ((MyMoneyActivity) getActivity()).updateData(inOutComeResultBean.getTicket(), inOutComeResultBean.getYesincome(), inOutComeResultBean.getYescost());
                }

                // Rows are cleared only when the new first page arrives, so old rows stay visible
                // while a refresh is pending. A first page replaces them also when a recreated view
                // is given the kept last answer before its own page 1.
                if (isFlush || currentPage == 1) {
                    isFlush = false;
                    mData.clear();
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore(); //完成加载
                }
                // The failed page is not counted, so the next load-more asks for it again.
                if (inOutComeResultBean == null) {
                    currentPage--;
                }
                // An empty page adds nothing, so a load-more that returns no rows keeps the rows
                // already shown.
                if (inOutComeResultBean != null && inOutComeResultBean.getList().size() > 0) {
                    mData.addAll(inOutComeResultBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is set only when no rows are left after the merge.
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });

        mReqeustBean = new MoneyRequestBean();
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        if (position == 0) {
            mReqeustBean.setStatus(INCOME_TYPE);
        } else {
            mReqeustBean.setStatus(OUTCOME_TYPE);
        }
        mReqeustBean.setPage(currentPage);
        // Page size is fixed for every request, including refreshes.
        mReqeustBean.setSize(Constant.NUMBER_PER_PAGE_MORE);
        viewModel.getInOutCome(mReqeustBean);
    }

    @Override
    protected Class<MoneyViewModel> initViewModel() {
        return MoneyViewModel.class;
    }


    public static BaseFragment newInstance(int position) {
        BaseFragment moneyFragment = new InAndOutComeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        moneyFragment.setArguments(bundle);
        return moneyFragment;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isFlush = true;
        // Resetting to page 1 together with isFlush makes the observer clear the old rows when the
        // answer arrives.
        currentPage = 1;
        mReqeustBean.setPage(currentPage);
        viewModel.getInOutCome(mReqeustBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // The counter moves before the answer comes back; the observer undoes the step only when
        // the result is null.
        currentPage = currentPage + 1;
        mReqeustBean.setPage(currentPage);
        viewModel.getInOutCome(mReqeustBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Here the position parameter hides the tab field and indexes straight into mData. Rows of
        // any other type do nothing when tapped.
        if (mData.get(position).getType() == 4) {       //类型4表示为提现，点击条目可看提现返回内容
            Intent intent = new Intent(getActivity(), CashDetailActivity.class);
            // The whole record is passed as an extra, so MoneyRecordBean must be a type Intent can
            // carry.
            intent.putExtra("data", mData.get(position));
            startActivity(intent);
        }
    }
}
