/*
 * Shows the shops the user has uploaded for one chosen date as a paged list, with summary counts
 * above it. Every load sends the one RequestListBean (token, date, page) to
 * FindViewModel.getNewFindList. The single LiveData observer merges each response into mDatas,
 * which the adapter shares. Pull-to-refresh, a date pick and the FLUSH_FIND_SHOP_LIST event all go
 * through autoRefresh and start over at page 1, while load-more asks for the next page. Tapping a
 * row opens its detail screen, and the title-bar icon shows the upload rules.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.bean.FindListResultBean;
import com.zenbenex.beeman.databinding.ActivityFindBinding;
import com.zenbenex.beeman.ui.mine.find.adapter.FindShopAdapter;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindActivity extends BaseActivity<ActivityFindBinding, FindViewModel> implements
        TabLayout.OnTabSelectedListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, OnItemClickListener {
    public static final String[] titleDatas = new String[]{"全部", "待审核", "已审核"};
    /**
     * Page last requested. A refresh resets it to 1 and each load-more raises it by one, so after
     * a refresh and two load-mores the next request carries page 3.
     */
    private int currentPage = 1;
    /**
     * The refresh and load-more listeners set these flags, and the observer reads them once to
     * decide whether to clear the list and which spinner to stop, resetting each flag after use.
     */
    private boolean isLoadMore = false;
    private boolean isFlush = false;
    /**
     * String event posted by FindShopActivity after a successful upload; OnEvent matches it to
     * reload this list.
     */
    public static final String FLUSH_FIND_SHOP_LIST="flush_find_shop_list";
    /**
     * Holds the last date picked, so the date dialog reopens on that date rather than on today.
     */
    private Calendar calendar;
    private RequestListBean mReqeustBean;
    private String date;
    private FindShopAdapter mAdapter;
    /**
     * Backing list handed to the adapter, so rows change by adding to or clearing this list and
     * then calling notifyDataSetChanged.
     */
    private List<FindListResultBean.FindShopBean> mDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_find;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(FindActivity.this);
        // Registered here and unregistered in onDestroy, so refresh events arrive only while this
        // screen exists.
        EventBus.getDefault().register(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvDate.setOnClickListener(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        calendar = Calendar.getInstance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        mAdapter = new FindShopAdapter(R.layout.item_recommend, mDatas);
        binding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and marks that the next response replaces the list
                // instead of extending it.
                isFlush = true;
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getNewFindList(mReqeustBean);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so the observer appends that
                // page's rows after the current ones.
                isLoadMore = true;
                currentPage++;
                mReqeustBean.setPage(currentPage);
                viewModel.getNewFindList(mReqeustBean);
            }
        });
        viewModel.findListResultBeanMutableLiveData.observe(this, new Observer<FindListResultBean>() {
            @Override
            public void onChanged(FindListResultBean findListResultBean) {
                binding.root.setVisibility(View.VISIBLE);
                binding.tvTotal.setText(String.valueOf(findListResultBean.getFindtotal()));
                binding.tvYes.setText(String.valueOf(findListResultBean.getNotupdate()));
                binding.tvNo.setText(String.valueOf(findListResultBean.getHasupdate()));
                binding.tvTodayTotal.setText(String.valueOf(findListResultBean.getUploadtotal()));
                binding.tvTodayHasupdate.setText(String.valueOf(findListResultBean.getPasstotal()));
                // The list is cleared only when the refresh response arrives, so the old rows stay
                // visible while page 1 is loading.
                if (isFlush) {
                    isFlush = false;
                    mDatas.clear();
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the adapter is still notified and the
                // spinners above have already been stopped.
                if (findListResultBean.getList() != null && findListResultBean.getList().size() > 0) {
                    mDatas.addAll(findListResultBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                // The empty layout is set only when no rows exist at all, for example after a
                // refresh for a date with no uploads.
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // The request bean is built before autoRefresh is called, because the refresh listener
        // reads it to set the page and send the first request; the date starts as today.
        mReqeustBean = new RequestListBean();
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        date = DateUtils.getTodayDate();
        binding.tvDate.setText(date);
        mReqeustBean.setDate(date);
        mReqeustBean.setPage(currentPage);
        binding.refreshLayout.autoRefresh();
        DialogUtils.showDialogForLoading(this, "正在加载", true);
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void find_shop(View view) {
        startActivity(new Intent(this, FindShopActivity.class));
    }

    /**
     * 刷新发现列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String event) {
        // Any other string posted on the bus is ignored.
        if (FLUSH_FIND_SHOP_LIST.equals(event)) binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                String tip = "1.上传店铺成功且后台审核通过，可获得佣金2元\n" +
                        "2.上传的店铺由商家认领后再邀请新人，则再获得佣金1元\n" +
                        "3.上传的店铺信息会进行审核，请保证数据质量和真实性\n" +
                        "4.常见问题举例：\n" +
                        "① 店铺门脸图模糊、有遮挡、不全\n" +
                        "② 手机号不正确\n" +
                        "③ 位置定位及详细地址不准确，偏差大\n" +
                        "④ 经营范围填写不全\n" +
                        "⑤ 店铺名称填写不正确";
                DialogUtils.showTipDialog(this, "规则说明", tip);
                break;
            case R.id.tv_date:
                // Passing this activity as the listener routes the chosen date to onDateSet; the
                // dialog opens on the date held in calendar.
                DatePickerDialog dateDialog = new DatePickerDialog(
                        FindActivity.this,
                        FindActivity.this,
                        //绑定监听器
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                dateDialog.show();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        //将页面TextView的显示更新为最新时间
        String date = DateUtils.getStringDate_yyyyMMdd(calendar.getTime());
        binding.tvDate.setText(date);
        mReqeustBean.setDate(date);
        // autoRefresh fires the refresh listener, which resets to page 1 and reloads the list for
        // the new date.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes mDatas directly because it is the adapter's own list; the row id is
        // passed as key_id, which FindShopDetailActivity reads.
        startActivity(new Intent(this, FindShopDetailActivity.class).putExtra("key_id", mDatas.get(position).getId()));
    }
}
