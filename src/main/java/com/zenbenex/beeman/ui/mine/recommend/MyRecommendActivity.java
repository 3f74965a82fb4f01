/*
 * Shows a paged list of RecommendResultBean entries and their total. initData sets up the list and
 * the refresh layout, registers one observer on the view model's LiveData, then shows a loading
 * dialog and requests page 1. Refresh resets currentPage to 1 and load-more increments it; each
 * sets a flag that the observer reads to choose between replacing and appending and to pick which
 * spinner to stop. mDatas is the list handed to the adapter, so the observer edits it in place and
 * then calls notifyDataSetChanged.
 */
package com.zenbenex.beeman.ui.mine.recommend;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.databinding.ActivityMyRecommendBinding;
import com.zenbenex.beeman.ui.mine.recommend.adapter.MyRecommendAdapter;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity<ActivityMyRecommendBinding, RecommendViewModel> {
    private  MyRecommendAdapter mAdapter;
    private  RequestListBean mReqeustBean;
    private  int totalNum;
    /**
     * Page last requested; it starts at 1 and goes out in every request through mReqeustBean.
     */
    private  int currentPage = 1;
    /**
     * Set by the load-more listener and cleared by the observer once it has stopped the load-more
     * spinner; isFlush plays the same role for refresh.
     */
    private  boolean isLoadMore = false;
    private  boolean isFlush = false;
    private List<RecommendResultBean> mDatas = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_my_recommend;
    }

    @Override
    protected Class<RecommendViewModel> initViewModel() {
        return RecommendViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        binding.rlYes.setVisibility(View.GONE);
        binding.tvFindShop.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.INVISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        mAdapter = new MyRecommendAdapter(R.layout.item_recommend, mDatas);
        binding.listView.setAdapter(mAdapter);
        //下拉刷新
        binding.refreshLayout.setEnableRefresh(false);
        // Load-more is switched off here along with refresh, so neither listener below fires while
        // both stay off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFlush = true;
                currentPage = 1;
                // mReqeustBean is built at the end of initData, before any listener can fire, and
                // is reused so the token set once travels with every page.
                mReqeustBean.setPage(currentPage);
                viewModel.getMyRecommend(mReqeustBean);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Incremented before the request, e.g. from 1 to 2 on the first load-more, so the
                // observer sees currentPage 2 and appends instead of clearing.
                currentPage++;
                mReqeustBean.setPage(currentPage);
                viewModel.getMyRecommend(mReqeustBean);
            }
        });

        // One observer handles every response. The isFlush flag or page 1 decides between
        // replacing and appending; the flags decide which spinner to stop.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RecommendResultBean>>() {
            @Override
            public void onChanged(BaseListBean<RecommendResultBean> bean) {
                binding.tvTotal.setText(String.valueOf(bean.getTotal()));

                if (isFlush || currentPage == 1) {
                    isFlush = false;
                    // Clearing before addAll makes page 1 replace the list instead of appending it
                    // again: after a refresh, and when a recreated screen is given the kept last
                    // page before its own page 1.
                    mDatas.clear();
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing; on page 1 the list was already cleared, so an
                // empty first page shows no rows.
                if(bean.getList() != null && bean.getList().size() > 0){
                    mDatas.addAll(bean.getList());
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        // RecommendViewModel hides this dialog on a response and on an error.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        mReqeustBean = new RequestListBean();
        // The token comes from shared preferences and defaults to an empty string when none is
        // stored.
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        mReqeustBean.setPage(currentPage);
        viewModel.getMyRecommend(mReqeustBean);
    }


    public void onClick(View view) {
        view.getId();
    }
}
