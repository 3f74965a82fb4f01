/*
 * Gives activities a common setup. onCreate registers the activity with CoreUtils, inflates the
 * subclass layout through data binding, gets the subclass ViewModel, then calls initData, so
 * subclasses can use binding and viewModel there; onDestroy unregisters the activity.
 * attachBaseContext swaps in a context with font scale fixed at 1, and switchFragmentContent shows
 * one fragment at a time in a container, tracked by mFragmentContent.
 */
package com.zenbenex.beeman.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenbenex.beeman.utils.CoreUtils;

public abstract class BaseActivity<B extends ViewDataBinding, T extends ViewModel> extends AppCompatActivity {

    public B binding;

    public T viewModel;

    protected abstract int initLayout();

    protected abstract void initData();

    //ViewModel 泛型生成
    protected abstract Class<T> initViewModel();

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreUtils.addAppActivity(this);
        //生成 DataBinding
        binding = DataBindingUtil.setContentView(this, initLayout());

        //生成 ViewModel
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(initViewModel());

        //初始化 数据
        initData();
    }

    /**
     * There are three cases: on the first call (mFragmentContent null) the fragment is added; a
     * different fragment hides the current one and is either added or shown; the same fragment
     * changes nothing. Committing with state loss allowed avoids an exception after the state was
     * saved, but the change can be lost on restore.
     */
    protected void switchFragmentContent(@IdRes int containerViewId, Fragment fragmentShow) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mFragmentContent != null) {
            if (mFragmentContent != fragmentShow) {
                if (!fragmentShow.isAdded()) { // 上一个fragment隐藏，显示新的fragment
                    transaction.hide(mFragmentContent).add(containerViewId, fragmentShow);
                } else {
                    transaction.hide(mFragmentContent).show(fragmentShow);
                }
            }
        } else { // 第一次显示
            transaction.add(containerViewId, fragmentShow);
        }
        transaction.commitAllowingStateLoss();
        mFragmentContent = fragmentShow;
    }

    protected Fragment mFragmentContent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoreUtils.removeAppActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    private static Context getConfigurationContext(Context context) {
        /*让字体都不跟着随系统字体变大变小*/
        Configuration configuration = context.getResources().getConfiguration();
        // Example: with a system font scale of 1.3, text is still sized as at 1.0, because this
        // context overrides fontScale.
        configuration.fontScale = (float) 1; //1 设置正常字体大小的倍数
        return context.createConfigurationContext(configuration);
    }

}
