/*
 * Shows the logged-in user's account summary and routes its entries to other screens. initData
 * first observes MineViewModel's account LiveData, then requests the account with the token saved
 * under login_token, so the reply is bound when it is posted. The last bound AccountBean, read
 * back through binding.getData(), also feeds the dial, settings and copy-invite-code actions.
 * initView makes this fragment the click listener for every tappable view and the long-click
 * listener for the invite code.
 */
package com.zenbenex.beeman.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.databinding.FragmentMineBinding;
import com.zenbenex.beeman.ui.mine.blacklist.MyBlackListActivity;
import com.zenbenex.beeman.ui.mine.find.FindActivity;
import com.zenbenex.beeman.ui.mine.find.ShopMapActivity;
import com.zenbenex.beeman.ui.mine.money.MyMoneyActivity;
import com.zenbenex.beeman.ui.mine.recommend.MyRecommendActivity;
import com.zenbenex.beeman.ui.mine.setting.HelpCenterActivity;
import com.zenbenex.beeman.ui.mine.setting.SettingActivity;
import com.zenbenex.beeman.ui.mine.settle.SettleActivity;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Request body built in initData; it carries only the stored token.
     */
    private RequestBean mBean;

    @Override
    protected Class<MineViewModel> initViewModel() {
        return MineViewModel.class;
    }

    @Override
    public void initData() {
        // With the fragment as lifecycle owner, values arrive only while it is at least started,
        // and the observer is dropped when the fragment is destroyed.
        viewModel.accountBeanMutableLiveData.observe(this, new Observer<AccountBean>() {
            @Override
            public void onChanged(AccountBean bean) {
                // setData makes the bean available to layout expressions and to binding.getData()
                // in the click handlers; the lines below fill their views by hand.
                binding.setData(bean);
                // An is_auth value of 1 selects the certified text; any other value shows the
                // uncertified one.
                binding.tvStats.setText(bean.getIs_auth() == 1 ? "资质已认证" : "资质未认证");
                binding.tvFinishNum.setText(String.valueOf(bean.getFinish_num()));
                binding.tvTodayIncome.setText(bean.getIncome());
                binding.tvServiceScore.setText("服务分" + bean.getScore());
                binding.tvInviteCode.setText(String.valueOf(bean.getInvite_code()));
                // Labels are built by plain string joining: a rate of 95 shows as 完单率95% here and
                // as 95% in the distribution view below.
                binding.tvFinishRate.setText("完单率" + bean.getRate() + "%");
                binding.tvDistribution.setText(bean.getRate() + "%");
            }
        });
        mBean = new RequestBean();
        // SPUtils.get returns an Object, so the result is cast to String; the given default is
        // used when no token has been stored.
        mBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token",""));
        // Sends the request; the reply reaches the observer above through the LiveData, not
        // through a return value.
        viewModel.getAccountInfo(mBean);
    }

    @Override
    public void initView() {
        // Only the invite code gets a long-click listener; every other view below shares onClick.
        binding.tvInviteCode.setOnLongClickListener(this);
        binding.tvMoney.setOnClickListener(this);
        binding.tvSport.setOnClickListener(this);
        binding.tvFind.setOnClickListener(this);
        binding.tvComein.setOnClickListener(this);
        binding.tvMap.setOnClickListener(this);
        binding.tvKefu.setOnClickListener(this);
        binding.tvHelp.setOnClickListener(this);
        binding.llMyFind.setOnClickListener(this);
        binding.llMyMap.setOnClickListener(this);
        binding.llMyTj.setOnClickListener(this);
        binding.llMyHmd.setOnClickListener(this);
        binding.tvSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
                startActivity(new Intent(getActivity(), MyMoneyActivity.class));
                break;
            case R.id.tv_sport:
                // This entry opens no screen and only shows a notice toast.
                RxToast.info("平台暂无活动，敬请期待！");
                break;
            case R.id.tv_find:
            // The text entry and the list row open the same screen; the map pair below works the
            // same way.
            case R.id.ll_my_find:
                startActivity(new Intent(getActivity(), FindActivity.class));
                break;
            case R.id.tv_comein:
                startActivity(new Intent(getActivity(), SettleActivity.class));
                break;
            case R.id.tv_map:
            case R.id.ll_my_map:
                startActivity(new Intent(getActivity(), ShopMapActivity.class));
                break;
            case R.id.tv_kefu:
                // binding.getData() holds whatever the observer last bound; until the account reply
                // has arrived the tap does nothing. ACTION_DIAL only fills in the dialer and does
                // not place the call.
                if (binding.getData() == null) break;
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getApp_contact())));
                break;
            case R.id.tv_help:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.ll_my_tj:
                startActivity(new Intent(getActivity(), MyRecommendActivity.class));
                break;
            case R.id.ll_my_hmd:
                startActivity(new Intent(getActivity(), MyBlackListActivity.class));
                break;
            case R.id.tv_set:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // Passes the last bound AccountBean, which is null until the account reply
                // arrives; putExtra only compiles here because the bean is Serializable or
                // Parcelable.
                intent.putExtra("data",binding.getData());
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_code:
                // As in the dial case, nothing is copied before account data has been bound.
                if (binding.getData() == null) break;
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // setText replaces whatever text the clipboard held before.
                cmb.setText(binding.getData().getInvite_code()); //设置内容到剪贴板
                RxToast.success("复制成功");
                break;
        }
        // Returning false reports the long press to the view as not consumed.
        return false;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }
}
