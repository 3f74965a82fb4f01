/*
 * Shows a paged list of open orders, lets the user sort, filter and take an order, and gates the
 * list behind location permission. Every request goes through viewModel.getOrderSquare with one
 * shared SquareRequestBean; the reply comes back through baseListBeanMutableLiveData, and the
 * isLoadMore and isFlush flags decide whether it is appended or replaces the list. Sort taps, the
 * sort dialog, the filter dialog and pull-to-refresh each set fields on that bean and reset the
 * page before asking again. Taking an order goes through createOrder; its reply, via
 * resultBeanMutableLiveData, triggers a refresh. EventBus events from elsewhere re-check the
 * permissions and either show the list or the permission button.
 */
package com.zenbenex.beeman.ui.square;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.bean.SquareRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.databinding.FragmentSquareBinding;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.square.adapter.SquareAdapter;
import com.zenbenex.beeman.utils.DensityUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.LogUtils;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Order-square list screen. It shows the list only while both foreground and background location
 * are granted; otherwise it shows a permission button. All list requests go through the one shared
 * mReqeustBean, so its sort, filter and order id carry over between calls; a sort or a filter starts
 * again at page 1.
 */
public class SquareFragment extends BaseFragment<FragmentSquareBinding,SquareViewModel> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Built once in initData over squareOrderResultBeans, so the adapter and this fragment share
     * the same list instance and must both mutate it in place.
     */
    private SquareAdapter mSquareAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, never reassigned, because
     * the adapter holds this exact reference.
     */
    List<SquareOrderResultBean> squareOrderResultBeans=new ArrayList<>();
    /**
     * Page sent with the next request; every sort, filter and refresh path sets it back to 1, and
     * only load-more increments it.
     */
    private int currentPage = 1; // 开始加载的页码
    /**
     * Set by onLoadMore and consumed by the list observer, which then appends the reply instead of
     * replacing the list and closes the load-more footer.
     */
    private boolean isLoadMore = false;
    /**
     * Set by onRefresh so the list observer knows to close the pull-to-refresh header; other full
     * reloads (sort taps, filter) leave it false and only replace the list.
     */
    private boolean isFlush = false;
    /**
     * Holds whichever bottom dialog was opened last; both dialog builders overwrite it, and their
     * button listeners dismiss through this field, so they act on the most recent dialog.
     */
    private Dialog mDialog;

    @Override
    protected int initLayout() {
        return R.layout.fragment_square;
    }

    @Override
    protected Class<SquareViewModel> initViewModel() {
        return SquareViewModel.class;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView; registering here lets OnEvent receive Event
        // posts while the view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Shared request state: token, sort order, page, filter and order id all live here, so each
     * call sends whatever earlier calls left in it. It is created near the end of initData, before
     * the first autoRefresh can reach onRefresh.
     */
    private SquareRequestBean mReqeustBean;

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMain.setLayoutManager(layoutManager);
        mSquareAdapter = new SquareAdapter(R.layout.item_square_list, squareOrderResultBeans);
        // Default empty view from the layout; the list observer swaps in an inflated copy with its
        // own text once a reply leaves the list empty.
        mSquareAdapter.setEmptyView(R.layout.layout_empty_view);
        binding.rvMain.setAdapter(mSquareAdapter);
        // Registers the take-order button as a child click target, so taps on it reach
        // onItemChildClick, while taps elsewhere on the row reach onItemClick.
        mSquareAdapter.addChildClickViewIds(R.id.tv_take_order);
        mSquareAdapter.setOnItemChildClickListener(this);
        mSquareAdapter.setOnItemClickListener(this);

        binding.tvZonghe.setOnClickListener(this);
        binding.rlPrice.setOnClickListener(this);
        binding.rlDistance.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvSquare.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // Starts the header in the general sort state, matching sortType's default of 0, which is
        // also what the request's order field is set to below.
        binding.tvZonghe.setSelected(true);
        binding.ivDistance.setVisibility(View.GONE);
        binding.ivPrice.setVisibility(View.GONE);

        // Auto load-more fires onLoadMore when the list is scrolled to its end, without the user
        // pulling up.
        binding.refreshLayoutMain.setEnableAutoLoadMore(true);
        binding.refreshLayoutMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh drops the delivery type and price range from the request, so a
                // refreshed list is unfiltered but keeps the current sort order.
                isFlush = true;
                currentPage = 1;
                mReqeustBean.setSpeedmsg("");
                mReqeustBean.setLow_price("");
                mReqeustBean.setHigh_price("");
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
            }
        });
        //刷新加载
        binding.refreshLayoutMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 上拉加载时页码自增
                currentPage++;
                // The flag must be set before the request so the reply is treated as an extra
                // page. Example: after page 1, a scroll to the end sends page 2 and the 20 new
                // rows, say, are added after the first ones.
                isLoadMore = true;
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
            }
        });
        //接单
        viewModel.resultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                // Fires for each reply posted to the take-order live data; the refresh reloads
                // page 1 so the taken order drops off this list.
                RxToast.info("接单成功，请到订单中查看!");
                // The String event is for other subscribers; this fragment's OnEvent takes an
                // Event parameter, so EventBus, which matches by type, does not deliver this post
                // here.
                binding.refreshLayoutMain.autoRefresh();
                //接单之后刷新订单列表
                EventBus.getDefault().post("flush_list");
            }
        });
//刷新请求广场列表
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<SquareOrderResultBean>>() {
            @Override
            public void onChanged(@Nullable BaseListBean<SquareOrderResultBean> bean) {
                // Load-more reply: only closes the footer and keeps the current rows, so the new
                // page is appended below them.
                if (isLoadMore){
                    isLoadMore = false;
                    binding.refreshLayoutMain.finishLoadMore();
                }else {
                    // Any other reply is a fresh first page, so old rows go; the refresh header is
                    // closed only when onRefresh started the request, since a sort tap or filter
                    // shows a loading dialog instead.
                    squareOrderResultBeans.clear();
                    if (isFlush==true) {
                        binding.refreshLayoutMain.finishRefresh();
                        isFlush = false;
                    }
                }

                // A null or empty list adds nothing; after a load-more this leaves the rows as
                // they were, after a reload it leaves the list empty.
                if (bean.getList()!=null&&bean.getList().size()>0) {
                    squareOrderResultBeans.addAll(bean.getList());
                }
                mSquareAdapter.notifyDataSetChanged();
                // Only when no rows remain at all is a new empty view inflated with its own prompt
                // text, replacing the default one set in initData.
                if (squareOrderResultBeans.size()==0){
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, binding.rvMain, false);
                        TextView emptyText = view.findViewById(R.id.tv_text);
                        emptyText.setText("没有新订单，刷新试试");
                        mSquareAdapter.setEmptyView(view);

                }
            }
        });

        // Must exist before autoRefresh below, because that call ends in onRefresh, which writes
        // to this bean; the listeners above only read it when they fire later.
        mReqeustBean =new SquareRequestBean();
        // Token read from shared preferences with an empty string default; onItemChildClick reads
        // it again before each take-order call.
        mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(),"login_token",""));
        mReqeustBean.setOrder(String.valueOf(sortType));
//刷新
        if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_LOCATION)){
            // The list is shown and loaded only when both foreground and background location are
            // granted; either missing shows the permission button instead, and only in those
            // branches does the button get its click listener.
            if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_BACKGROUND_LOCATION)){
                ((MainActivity)getActivity()).requestLocation();
                binding.refreshLayoutMain.setVisibility(View.VISIBLE);
                binding.btnPermission.setVisibility(View.GONE);
                binding.refreshLayoutMain.autoRefresh();
            }else {
                //无后台定位权限
                binding.refreshLayoutMain.setVisibility(View.GONE);
                binding.btnPermission.setVisibility(View.VISIBLE);
                binding.btnPermission.setText("开启定位权限");
                binding.btnPermission.setOnClickListener(this);
            }
        }else {
            //无定位权限
            binding.refreshLayoutMain.setVisibility(View.GONE);
            binding.btnPermission.setVisibility(View.VISIBLE);
            binding.btnPermission.setText("开启定位权限");
            binding.btnPermission.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        // Header sort tabs each set sortType, write it to the request's order field, reset to page
        // 1 and reload with a loading dialog; values are 0 general, 1 or 2 price, 3 or 4 distance,
        // 5 end time.
        switch (view.getId()) {
            case R.id.tv_zonghe:
                binding.rlPrice.setSelected(false);
                binding.tvPrice.setSelected(false);
                binding.tvDistance.setSelected(false);
                binding.rlDistance.setSelected(false);
                binding.tvEndTime.setSelected(false);
                binding.ivDistance.setVisibility(View.GONE);
                binding.ivPrice.setVisibility(View.GONE);
                // Tapping the general tab again keeps it selected and still reloads with sortType
                // 0.
                if (!binding.tvZonghe.isSelected()) {
                    binding.tvZonghe.setSelected(true);
                }
                sortType=0;
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                mReqeustBean.setOrder(String.valueOf(sortType));
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
                break;
            case R.id.rl_price:
                    binding.ivPrice.setVisibility(View.VISIBLE);
                    binding.ivDistance.setVisibility(View.GONE);
                    binding.tvZonghe.setSelected(false);
                    binding.rlDistance.setSelected(false);
                    binding.tvDistance.setSelected(false);
                    binding.tvEndTime.setSelected(false);
                    // The price tab toggles on each tap, with rlPrice's selected state as the
                    // switch and ivPrice's selected state showing which of the two is active.
                    // Example: from general, the first tap gives 2, the next gives 1, the next
                    // gives 2 again; tvPrice stays highlighted in both states.
                    if (!binding.rlPrice.isSelected()) {
                        binding.rlPrice.setSelected(true);
                        binding.tvPrice.setSelected(true);
                        binding.ivPrice.setSelected(true);
                        sortType = 2;
                    }else {
                        binding.rlPrice.setSelected(false);
                        binding.tvPrice.setSelected(true);
                        binding.ivPrice.setSelected(false);
                        sortType = 1;
                    }
                    DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                    mReqeustBean.setOrder(String.valueOf(sortType));
                    currentPage = 1;
                    mReqeustBean.setPage(currentPage);
                    viewModel.getOrderSquare(mReqeustBean);

                break;
            case R.id.rl_distance:
                binding.ivPrice.setVisibility(View.GONE);
                binding.ivDistance.setVisibility(View.VISIBLE);
                binding.tvZonghe.setSelected(false);
                binding.rlPrice.setSelected(false);
                binding.tvPrice.setSelected(false);
                binding.tvEndTime.setSelected(false);
                // Same toggle as price, using rlDistance: first tap gives 4, the next gives 3, and
                // so on.
                if (!binding.rlDistance.isSelected()) {
                    binding.rlDistance.setSelected(true);
                    binding.tvDistance.setSelected(true);
                    binding.ivDistance.setSelected(true);
                    sortType = 4;
                }else {
                    binding.rlDistance.setSelected(false);
                    binding.tvDistance.setSelected(true);
                    binding.ivDistance.setSelected(false);
                    sortType = 3;
                }
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                mReqeustBean.setOrder(String.valueOf(sortType));
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
                break;
            case R.id.tv_end_time:
                binding.ivPrice.setVisibility(View.GONE);
                binding.ivDistance.setVisibility(View.GONE);
                binding.tvZonghe.setSelected(false);
                binding.rlPrice.setSelected(false);
                binding.tvPrice.setSelected(false);
                binding.tvDistance.setSelected(false);
                binding.rlDistance.setSelected(false);
                if (!binding.tvEndTime.isSelected()) {
                    binding.tvEndTime.setSelected(true);
                }
                // End time has no second state; every tap sends 5, a value the sort dialog does
                // not pre-check.
                sortType=5;
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                mReqeustBean.setOrder(String.valueOf(sortType));
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
                break;
                case R.id.tv_square:
                    showSortDialog();
                    break;
                case R.id.iv_right:
                    // Clears the header highlights but leaves sortType and the request's order
                    // unchanged, then opens the filter dialog, which adds delivery type and price
                    // range to that order.
                    binding.ivPrice.setVisibility(View.GONE);
                    binding.ivDistance.setVisibility(View.GONE);
                    binding.tvZonghe.setSelected(false);
                    binding.rlPrice.setSelected(false);
                    binding.tvPrice.setSelected(false);
                    binding.tvEndTime.setSelected(false);
                    showFilterDialog();
                    break;
                // The permission button re-checks both permissions on each tap, since they may
                // have changed outside the app since the button was shown.
                case R.id.btn_permission:
                    // Request code passed with the request so the host activity's result callback
                    // can tell foreground from background location requests.
                    int Permission_Code = 0;
                    if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_LOCATION)){//前台是否已授权
                        if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_BACKGROUND_LOCATION)){//后台是否已授权
                            //刷新订单
                            binding.refreshLayoutMain.setVisibility(View.VISIBLE);
                            binding.btnPermission.setVisibility(View.GONE);
                            binding.refreshLayoutMain.autoRefresh();
                        }else {//没有后台定位权限
                            // EasyPermissions.somePermissionDenied is true when a permission was
                            // denied before but can still be asked for; that case goes through
                            // MainActivity's static helper, while the other case shows the
                            // explanation dialog and asks with the rationale text.
                            if (EasyPermissions.somePermissionDenied(getActivity(),Constant.PERMISSION_BACKGROUND_LOCATION)){
                                Permission_Code = Constant.RC_PERMISSION_BACKGROUND_LOCATION;
                                MainActivity.requestPermissions(getActivity(),"",Permission_Code,Constant.PERMISSION_BACKGROUND_LOCATION);
                            }else {
                                Permission_Code = Constant.RC_PERMISSION_BACKGROUND_LOCATION;
                                DialogUtils.showPermissionDialog(getActivity());
                                EasyPermissions.requestPermissions(getActivity(), "为保证您能够及时收到附近的订单信息，请允许使用您的位置信息",
                                        Permission_Code, Constant.PERMISSION_BACKGROUND_LOCATION);
                            }
                        }
                    }else {//没有定位权限
                        // Same split for foreground location; both branches show the permission
                        // dialog before requesting.
                        if (EasyPermissions.somePermissionDenied(getActivity(),Constant.PERMISSION_LOCATION)){
                            Permission_Code = Constant.RC_PERMISSION_LOCATION;
                            DialogUtils.showPermissionDialog(getActivity());
                            MainActivity.requestPermissions(getActivity(),"",Permission_Code,Constant.PERMISSION_LOCATION);
                        }else {
                            Permission_Code = Constant.RC_PERMISSION_LOCATION;
                            DialogUtils.showPermissionDialog(getActivity());
                            EasyPermissions.requestPermissions(getActivity(), "为保证您能够及时收到附近的订单信息，请允许使用您的位置信息",
                                    Permission_Code, Constant.PERMISSION_LOCATION);
                        }
                    }
                    break;
        }
    }
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the take-order button is registered as a child click id, so this check filters out
        // nothing else today but keeps other child ids from placing orders.
        if (view.getId() == R.id.tv_take_order) {
            DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
            // The token is re-read here, so a login after initData is still used when the order is
            // taken.
            mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(),"login_token",""));

            // The tapped row's id is written into the shared bean before createOrder, so the
            // position must still index squareOrderResultBeans as the adapter shows it.
            mReqeustBean.setOrder_id(String.valueOf(squareOrderResultBeans.get(position).getId()));//订单ID
            viewModel.createOrder(mReqeustBean);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event){
        // A refresh request from elsewhere reloads only when both permissions are held; otherwise
        // it falls back to the permission button, the same way initData does.
        if ("flush_square".equals(event.getFlag())){
            if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_LOCATION)){
                if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_BACKGROUND_LOCATION)){
                    binding.refreshLayoutMain.setVisibility(View.VISIBLE);
                    binding.btnPermission.setVisibility(View.GONE);
                    binding.refreshLayoutMain.autoRefresh();
                }else {
                    binding.refreshLayoutMain.setVisibility(View.GONE);
                    binding.btnPermission.setVisibility(View.VISIBLE);
                    binding.btnPermission.setText("开启定位权限");
                    binding.btnPermission.setOnClickListener(this);
                }
            }else {
                binding.refreshLayoutMain.setVisibility(View.GONE);
                binding.btnPermission.setVisibility(View.VISIBLE);
                binding.btnPermission.setText("开启定位权限");
                binding.btnPermission.setOnClickListener(this);
            }
        }else if ("permission_background_location_granted".equals(event.getFlag())){
            // Same check as flush_square, but on success it also asks the host activity to start
            // locating, as initData does; the cast assumes the host is MainActivity.
            if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_LOCATION)){
                if (EasyPermissions.hasPermissions(getActivity(), Constant.PERMISSION_BACKGROUND_LOCATION)){
                    ((MainActivity)getActivity()).requestLocation();
                    binding.refreshLayoutMain.setVisibility(View.VISIBLE);
                    binding.btnPermission.setVisibility(View.GONE);
                    binding.refreshLayoutMain.autoRefresh();
                }else {
                    binding.refreshLayoutMain.setVisibility(View.GONE);
                    binding.btnPermission.setVisibility(View.VISIBLE);
                    binding.btnPermission.setText("开启定位权限");
                    binding.btnPermission.setOnClickListener(this);
                }
            }else {
                binding.refreshLayoutMain.setVisibility(View.GONE);
                binding.btnPermission.setVisibility(View.VISIBLE);
                binding.btnPermission.setText("开启定位权限");
                binding.btnPermission.setOnClickListener(this);
            }
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps EventBus from calling OnEvent, which touches binding,
        // after the view is gone.
        EventBus.getDefault().unregister(this);
    }


    //筛选订单类型弹窗
    private void showFilterDialog() {
        // Builds a full-width bottom dialog for delivery type and price range; nothing is sent
        // until the confirm button passes its checks.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_square, null);
        mDialog = new Dialog(getActivity(), R.style.bottom_dialog_style);
        mDialog.setCancelable(true);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView ivCancle = view.findViewById(R.id.iv_cancle);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        RadioGroup rg_peisong = view.findViewById(R.id.rg_peisong);
        RadioGroup rg_between = view.findViewById(R.id.rg_between);
        EditText et_low_price = view.findViewById(R.id.et_low_price);
        EditText et_high_price = view.findViewById(R.id.et_high_price);
        rg_between.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each preset range fills both price fields, so the confirm check sees non-empty
                // values: the first gives 0 to 3, the second 3 to 5, the third 5 to 100. The
                // fields can also be typed in directly.
                if (checkedId == R.id.cb_expense_1) {
                    et_low_price.setText("0");
                    et_high_price.setText("3");
                } else if (checkedId == R.id.cb_expense_2) {
                    et_low_price.setText("3");
                    et_high_price.setText("5");
                }
                if (checkedId == R.id.cb_expense_3) {
                    et_low_price.setText("5");
                    et_high_price.setText("100");
                }
            }
        });
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, which
                // is what the first check tests.
                int peisongCheckedButtonId = rg_peisong.getCheckedRadioButtonId();
                int checkedRadioButtonId = rg_between.getCheckedRadioButtonId();
                String low_price = et_low_price.getText().toString().trim();
                String high_price = et_high_price.getText().toString().trim();
                LogUtils.e(checkedRadioButtonId + "===" + peisongCheckedButtonId);
                // Each failed check shows a toast and returns before the dialog is dismissed, so
                // the user can correct the choice.
                if (peisongCheckedButtonId == -1){
                    RxToast.info("请选择配送类型");
                    return;
                }
                // Only emptiness is tested; the trimmed text is sent as entered, with no check
                // that the low price is below the high one.
                if (TextUtils.isEmpty(low_price)||TextUtils.isEmpty(high_price)){
                    RxToast.info("请选择价格区间");
                    return;
                }
                //筛选
                binding.ivFilter.setText("("+low_price+"~"+high_price+")");
                DialogUtils.showDialogForLoading(getActivity(),"正在加载",true);
                // The first delivery option maps to "1" and any other checked option to "2"; the
                // filter stays in the shared bean for later pages until onRefresh clears it.
                mReqeustBean.setSpeedmsg(peisongCheckedButtonId==R.id.sRadio1?"1":"2");
                mReqeustBean.setLow_price(low_price);
                mReqeustBean.setHigh_price(high_price);
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                viewModel.getOrderSquare(mReqeustBean);
                mDialog.dismiss();
            }
        });

        // Sizing the window to the screen width and anchoring it at the bottom makes the dialog a
        // full-width bottom sheet; this must run before show().
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.getScreenWidth(getActivity());
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * Current sort code shared by the header tabs, the sort dialog and the request's order field;
     * defaults to 0, the general sort.
     */
    private int sortType;
    private void showSortDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_square_sort, null);
        mDialog = new Dialog(getActivity(), R.style.bottom_dialog_style);
        mDialog.setCancelable(true);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView ivCancle = view.findViewById(R.id.iv_cancle);

        RadioGroup radioGroup = view.findViewById(R.id.rg);
        // Pre-checks the radio matching the current sort before the change listener is attached,
        // so this check does not fire a reload; sortType 5 leaves no button checked.
        if (sortType == 0) {
            radioGroup.check(R.id.tv_zonghe);
        } else if (sortType == 1) {
            radioGroup.check(R.id.tv_money_one);
        } else if (sortType == 2) {
            radioGroup.check(R.id.tv_money_two);
        } else if (sortType == 3) {
            radioGroup.check(R.id.tv_distance_one);
        } else if (sortType == 4) {
            radioGroup.check(R.id.tv_distance_two);
        }

        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Picking a radio sets sortType, closes the dialog and reloads through autoRefresh, whose
        // onRefresh resets the page to 1 and also clears any delivery type and price filter.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.tv_zonghe) {
                    sortType = 0;
                } else if (checkedId == R.id.tv_money_one) {
                    sortType = 1;
                } else if (checkedId == R.id.tv_money_two) {
                    sortType = 2;
                } else if (checkedId == R.id.tv_distance_one) {
                    sortType = 3;
                } else if (checkedId == R.id.tv_distance_two) {
                    sortType = 4;
                }
                //筛选
                mDialog.dismiss();
                //选定筛选条件刷新列表
                mReqeustBean.setOrder(String.valueOf(sortType));
                currentPage = 1;
                mReqeustBean.setPage(currentPage);
                // Unlike the header tabs, this goes through the refresh header, so isFlush is set
                // and the observer closes it when the reply arrives.
                binding.refreshLayoutMain.autoRefresh();
                // Scrolls back to the top only when rows are laid out, so the reloaded first page
                // is seen from its start.
                if (binding. rvMain.getChildCount() > 0) {
                    binding. rvMain .scrollToPosition(0);
                }
            }
        });
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.getScreenWidth(getActivity());
        dialogWindow.setAttributes(lp);
        //设置弹出框在屏幕最下方
        dialogWindow.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped order itself under the key "serieal_data"; DetailActivity must read
        // that exact key, and putExtra accepts the bean only because it is Serializable or
        // Parcelable.
        startActivity(new Intent(getActivity(),DetailActivity.class)
        .putExtra("serieal_data",squareOrderResultBeans.get(position)));
    }
}
