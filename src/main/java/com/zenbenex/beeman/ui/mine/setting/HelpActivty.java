/*
 * Shows feedback types in a three-column grid. initData wires the adapter to mDatas and registers
 * an observer on SettingViewModel's LiveData. It then shows a loading dialog and calls
 * getHelpBackType with the stored login token. Each result replaces the contents of mDatas in
 * place before notifyDataSetChanged redraws the grid.
 */
package com.zenbenex.beeman.ui.mine.setting;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.FeedBackTypeResultBean;
import com.zenbenex.beeman.databinding.ActivityHelpBinding;
import com.zenbenex.beeman.ui.mine.setting.adapter.FeedBackTypeAdapter;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.widget.TestDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HelpActivty extends BaseActivity<ActivityHelpBinding, SettingViewModel>{

    private FeedBackTypeAdapter adapter;
    private List<FeedBackTypeResultBean.Item> mDatas = new ArrayList<>();
    private int check_position = 0;
    private String mPicPath;
    private String check_id;
    private String[] picPath1 = new String[4];
    private String phone;
    @Override
    protected int initLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected Class<SettingViewModel> initViewModel() {
        return SettingViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given mDatas itself, so the grid shows whatever that list holds after
        // notifyDataSetChanged.
        adapter = new FeedBackTypeAdapter(mDatas);
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new TestDividerItemDecoration(5));

        viewModel.feedBackTypeResultBeanMutableLiveData.observe(this, new Observer<FeedBackTypeResultBean>() {
            @Override
            public void onChanged(FeedBackTypeResultBean bean) {
                // Clearing first makes every response a full replacement; a null or empty list
                // leaves the grid empty.
                mDatas.clear();
                if(bean.getList() != null && bean.getList().size() > 0){
                    mDatas.addAll(bean.getList());
                }
                adapter.notifyDataSetChanged();
            }
        });

        DialogUtils.showDialogForLoading(this, "正在加载", true);
        RequestBean bean = new RequestBean();
        // The token comes from shared preferences, with an empty string as the default.
        bean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        viewModel.getHelpBackType(bean);
    }


}
