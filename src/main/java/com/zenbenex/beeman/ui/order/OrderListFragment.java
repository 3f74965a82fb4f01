/*
 * Shows one status's orders in a pull-to-refresh, paged list with five sort modes and per-row
 * actions. Refresh, load-more and sort taps all send the same OrderRequestBean to OrderViewModel,
 * and the flags isFlush and isLoadMore tell the single list observer whether to replace rows or
 * append them, and which animation to end. Row actions call the view model; each success posts
 * FLUSH_LIST on EventBus, which every registered OrderListFragment answers by refreshing. After
 * each load, the row count is pushed to the parent OrderFragment as a tab badge.
 */
package com.zenbenex.beeman.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.bean.OrderRequestBean;
import com.zenbenex.beeman.bean.OrderResultBean;
import com.zenbenex.beeman.databinding.FragmentOrderListBinding;
import com.zenbenex.beeman.map.MapUtils;
import com.zenbenex.beeman.ui.order.adapter.OrderListAdapter;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderViewModel>
        implements View.OnClickListener, OnItemClickListener, OnRefreshListener, OnLoadMoreListener,
        OnItemChildClickListener, DialogUtils.DialogItemClickListener{

    /**
     * EventBus payload compared with equals in OnEvent; posting a String with this value reloads
     * every registered list.
     */
    public static final String FLUSH_LIST = "flush_list";

    private OrderListAdapter mAdapter;
    private List<OrderResultBean> mDatas = new ArrayList<>();
    /**
     * Built once in initView and reused; the sort code and page number are changed in place before
     * each request.
     */
    private OrderRequestBean mReqeustBean;

    /**
     * Sort code sent as the request's order field: 0 for tv_zonghe, 1 and 2 for the two price
     * states, 3 and 4 for the two distance states, 5 for end time.
     */
    private int mSortType;
    private int mStatus;
    /**
     * One-based page index; onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int currentPage;
    private int totalNum;
    /**
     * Set by onLoadMore (and isFlush by onRefresh), and cleared by the observer once the next
     * response arrives.
     */
    private boolean isLoadMore = false;
    private boolean isFlush = false;

    /**
     * The status travels under the "position" argument key; initView reads it back as mStatus.
     */
    public static BaseFragment newInstance(int status) {
        BaseFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initView() {

        // Status 1 to 3 comes from OrderFragment; it also picks the view-model call that tv_handle
        // makes.
        mStatus = getArguments().getInt("position");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(linearLayoutManager);

        binding.tvZonghe.setOnClickListener(this);
        binding.rlPrice.setOnClickListener(this);
        binding.rlDistance.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvZonghe.setSelected(true);
        binding.ivDistance.setVisibility(View.GONE);
        binding.ivPrice.setVisibility(View.GONE);

        mAdapter = new OrderListAdapter(R.layout.item_order_list, mDatas, mStatus);
        binding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Only these four child views go to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        mAdapter.addChildClickViewIds(R.id.iv_user_phone, R.id.iv_shop_phone, R.id.tv_refuse, R.id.tv_handle);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Page, token, order and status are all set before autoRefresh below, since the refresh
        // leads to onRefresh, which sends mReqeustBean.
        currentPage = 1;
        mReqeustBean = new OrderRequestBean();
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        // mSortType is still 0 here, so the first load uses the tv_zonghe order.
        mReqeustBean.setOrder(String.valueOf(mSortType));
        mReqeustBean.setStatus(String.valueOf(mStatus));
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        viewModel.orderListResultBeanMutableLiveData.observe(this, new Observer<BaseListBean<OrderResultBean>>() {
            @Override
            public void onChanged(@Nullable BaseListBean<OrderResultBean> orderResultBeanBaseListBean) {
                // Old rows are cleared only when a refresh or sort response arrives. Load-more
                // responses are appended to the current rows.
                if (isFlush){
                    mDatas.clear();
                    binding.refreshLayout.finishRefresh();
                    isFlush = false;
                }
                if (isLoadMore){
                    binding.refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                // A null or empty page adds no rows; after a load-more this leaves the list as it
                // was, while after a refresh it leaves it empty.
                if (orderResultBeanBaseListBean.getList() != null && orderResultBeanBaseListBean.getList().size() > 0){
                    mDatas.addAll(orderResultBeanBaseListBean.getList());
                }
                mAdapter.notifyDataSetChanged();

                // 待确认、待取货、待送达：刷新对应角标
                if (mStatus == 1 || mStatus == 2 || mStatus == 3){
                    ((OrderFragment)getParentFragment()).flushDot(mStatus-1,mDatas.size());
                    // The badge gets the total row count, so after load-more it is cumulative: 10
                    // rows plus a page of 5 gives 15. The order_dot_flush event is posted only
                    // when rows exist; an empty result still sends a count of 0 to flushDot.
                    if (mDatas.size() > 0){
                        EventBus.getDefault().post(new Event("order_dot_flush","true"));
                    }
                }

                // A fresh empty view from layout_empty_view, with the no-task icon above its text,
                // is built each time a response leaves zero rows.
                if (mDatas.size() == 0){
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, binding.listView, false);
                    TextView tv = emptyView.findViewById(R.id.tv_text);
                    tv.setText("暂无订单");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_task);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size first.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tv.setCompoundDrawables(null,drawable,null,null);
                    mAdapter.setEmptyView(emptyView);
                }

            }
        });
        // Any value on this LiveData counts as success: the toast shows, and FLUSH_LIST reloads
        // every registered list, so the other tabs refresh as well as this one.
        viewModel.handleOrderMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                RxToast.info("成功");
                EventBus.getDefault().post(FLUSH_LIST);
            }
        });
    }

    /**
     * Runs on the main thread because it drives the refresh layout; strings other than FLUSH_LIST
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String event){
        if (FLUSH_LIST.equals(event)){
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Tapping the already selected tv_zonghe changes no state, but the reload below still
            // runs with code 0.
            case R.id.tv_zonghe:
                if (!binding.tvZonghe.isSelected()){
                    binding.tvZonghe.setSelected(true);
                    binding.rlPrice.setSelected(false);
                    binding.tvPrice.setSelected(false);
                    binding.tvDistance.setSelected(false);
                    binding.rlDistance.setSelected(false);
                    binding.tvEndTime.setSelected(false);
                    binding.ivDistance.setVisibility(View.GONE);
                    binding.ivPrice.setVisibility(View.GONE);
                    mSortType = 0;
                }
                break;
            case R.id.rl_price:
                // Price toggles between codes 2 and 1: the first tap selects rl_price and gives 2,
                // the next deselects it and gives 1, and a third gives 2 again. tv_price stays
                // selected either way, while iv_price follows rl_price.
                if (binding.rlPrice.isSelected()){
                    binding.rlPrice.setSelected(false);
                    binding.tvPrice.setSelected(true);
                    binding.ivPrice.setSelected(false);
                    mSortType = 1;
                } else {
                    binding.rlPrice.setSelected(true);
                    binding.tvPrice.setSelected(true);
                    binding.ivPrice.setSelected(true);
                    mSortType = 2;
                }
                binding.ivPrice.setVisibility(View.VISIBLE);
                binding.ivDistance.setVisibility(View.GONE);
                binding.tvZonghe.setSelected(false);
                binding.rlDistance.setSelected(false);
                binding.tvDistance.setSelected(false);
                binding.tvEndTime.setSelected(false);
                break;
            case R.id.rl_distance:
                binding.ivPrice.setVisibility(View.GONE);
                binding.ivDistance.setVisibility(View.VISIBLE);
                binding.tvZonghe.setSelected(false);
                binding.rlPrice.setSelected(false);
                binding.tvPrice.setSelected(false);
                binding.tvEndTime.setSelected(false);
                // Distance works the same way with codes 4, then 3, after the other headers are
                // cleared.
                if (binding.rlDistance.isSelected()){
                    binding.rlDistance.setSelected(false);
                    binding.tvDistance.setSelected(true);
                    binding.ivDistance.setSelected(false);
                    mSortType = 3;
                } else {
                    binding.rlDistance.setSelected(true);
                    binding.tvDistance.setSelected(true);
                    binding.ivDistance.setSelected(true);
                    mSortType = 4;
                }
                break;
            case R.id.tv_end_time:
                binding.ivPrice.setVisibility(View.GONE);
                binding.ivDistance.setVisibility(View.GONE);
                binding.tvZonghe.setSelected(false);
                binding.rlPrice.setSelected(false);
                binding.tvPrice.setSelected(false);
                binding.tvDistance.setSelected(false);
                binding.rlDistance.setSelected(false);
                if (!binding.tvEndTime.isSelected()){
                    binding.tvEndTime.setSelected(true);
                }
                // End time always gives code 5, and repeated taps keep it selected.
                mSortType = 5;
                break;

        }

        // Every sort tap reloads from page 1, as pull-to-refresh does, even if the code did not change.
        DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
        // The code is written into the request before onRefresh, which goes back to page 1 and
        // marks the response as a replacement.
        mReqeustBean.setOrder(String.valueOf(mSortType));
        onRefresh(binding.refreshLayout);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes mDatas, the same list the observer fills for the adapter.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("order_id", mDatas.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isFlush = true;
        // Page 1 with isFlush set makes the observer clear old rows before adding new ones.
        currentPage = 1;
        mReqeustBean.setPage(currentPage);
        viewModel.getOrderList(mReqeustBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Pre-increment: from page 1 the request asks for page 2, and currentPage is already 2
        // when the response arrives.
        mReqeustBean.setPage(++currentPage);
        viewModel.getOrderList(mReqeustBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so a recreated view does not register the same
        // subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HandleOrderRequestBean handleBean;
        switch (view.getId()){
            case R.id.iv_user_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatas.get(position).getUser().getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.iv_shop_phone:
                Intent shopIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatas.get(position).getShop().getPhone()));
                shopIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(shopIntent);
                break;
            case R.id.tv_refuse:
                // Refuse is built the same way on every tab; only the token and the order id go
                // into the request.
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                handleBean = new HandleOrderRequestBean();
                handleBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                handleBean.setOrder_id(mDatas.get(position).getId());
                viewModel.refuse(handleBean);
                break;
            case R.id.tv_handle:
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                handleBean = new HandleOrderRequestBean();
                handleBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                handleBean.setOrder_id(mDatas.get(position).getId());
                // tv_handle advances the order by status: 1 agrees, 2 starts delivery and 3
                // finishes it; any other status sends no request.
                if (mStatus == 1){
                    viewModel.agree(handleBean);
                }else if (mStatus == 2){
                    viewModel.startDeliver(handleBean);
                }else if (mStatus == 3){
                    viewModel.finishDeliver(handleBean);
                }

                break;
        }
    }

    @Override
    public void onItemClick(View mapView, String lat, String lon, String name) {
        // Map picker callback: Gaode gets doubles, while Baidu and Tencent get floats parsed from
        // the same strings, and any view other than lv_gaode or lv_baidu goes to Tencent. A
        // non-numeric lat or lon makes the parse throw NumberFormatException.
        if (mapView.getId() == R.id.lv_gaode){
            MapUtils.goToGaodeMap(getActivity(), Double.parseDouble(lat), Double.parseDouble(lon), name);
        } else if (mapView.getId() == R.id.lv_baidu){
            MapUtils.goToBaiduMap(getActivity(), Float.parseFloat(lat), Float.parseFloat(lon), name);
        }else {
            MapUtils.goToTencentMap(getActivity(), Float.parseFloat(lat), Float.parseFloat(lon), name);
        }
    }
}
