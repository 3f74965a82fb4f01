/*
 * Shows a paged, pull-to-refresh list of shop entries loaded through FindViewModel. initData
 * connects a vertical RecyclerView to FindShopAdapter, which is backed by mDatas. It also
 * registers refresh and load-more listeners that set a flag, adjust currentPage and resend one
 * shared request bean, and it observes the view model's LiveData. When a result arrives, the
 * observer clears the list if a refresh was pending, appends the new rows and notifies the
 * adapter. The request bean is built before autoRefresh starts the first load. A
 * "flush_find_shop_list" string posted on the default EventBus also triggers a refresh; the
 * fragment listens from onCreate to onDestroy.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.bean.FindListResultBean;
import com.zenbenex.beeman.databinding.FragmentBaseListBinding;
import com.zenbenex.beeman.ui.mine.find.adapter.FindShopAdapter;
import com.zenbenex.beeman.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopUpdatedListFragment extends BaseFragment<FragmentBaseListBinding, FindViewModel> {

    /**
     * The adapter holds this same list instance, so the observer changes it in place and then
     * notifies the adapter.
     */
    private List<FindListResultBean.FindShopBean> mDatas = new ArrayList<>();
    private FindShopAdapter mAdapter;
    /**
     * The page number is 1-based: refresh sets it back to 1 and each load-more adds one.
     */
    private int currentPage = 1;
    /**
     * These two flags record which kind of request is in flight, so the observer knows whether to
     * clear the old rows and which spinner to finish.
     */
    private boolean isLoadMore = false;
    private boolean isFlush = false;
    private int position;
    private RequestListBean mReqeustBean;

    @Override
    protected int initLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    @Override
    protected void initData() {
        position = getArguments().getInt("position", 0);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        // The adapter gets mDatas itself rather than a copy, which is why adding to mDatas plus
        // notifyDataSetChanged is enough to update the rows.
        mAdapter = new FindShopAdapter(R.layout.item_recommend,mDatas);
        binding.listView.setAdapter(mAdapter);

        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isFlush makes the next result replace the list instead of extending it.
                isFlush = true;
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getFindList(mReqeustBean);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // For example, after the first page has loaded, currentPage becomes 2 and only
                // that page is requested.
                currentPage++;
                mReqeustBean.setPage(currentPage);
                viewModel.getFindList(mReqeustBean);
            }
        });

        viewModel.findListResultBeanMutableLiveData.observe(this, new Observer<FindListResultBean>() {
            @Override
            public void onChanged(FindListResultBean bean) {
                // The list is cleared only when the response arrives, so the old rows stay on
                // screen while a refresh is loading.
                if (isFlush){
                    isFlush = false;
                    mDatas.clear();
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore){
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing, but the adapter is still notified and the
                // spinners are still finished above.
                if (bean.getList()!=null && bean.getList().size() > 0){
                    mDatas.addAll(bean.getList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The listeners above read mReqeustBean when they fire, so it must exist before
        // autoRefresh below runs the refresh listener.
        mReqeustBean = new RequestListBean();
        mReqeustBean.setToken(((String)SPUtils.get(MyApplication.getInstance(),"login_token","")));
        mReqeustBean.setPage(currentPage);
        // autoRefresh calls onRefresh, which sends page 1 as the first request.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {

    }

    /**
     * 刷新发现列表
     */
    @Subscribe
    public void OnEvent(String event) {
        // Only this exact string starts a refresh; any other String event posted on the bus is
        // ignored.
        if ("flush_find_shop_list".equals(event)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription matched to the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The position stored in the arguments is the value initData reads back with a default of 0.
     */
    public static BaseFragment newInstance(int position){
        ShopUpdatedListFragment fragment = new ShopUpdatedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
