/*
 * Mirrors BaseActivity for fragments: onCreateView inflates the layout via data binding and gets a
 * ViewModel scoped to this fragment. onViewCreated then calls initView before initData, so both
 * run with binding and viewModel ready.
 */
package com.zenbenex.beeman.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<B extends ViewDataBinding, T extends ViewModel> extends Fragment {


    protected Activity mActivity;

    public B binding;

    public T viewModel;

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract Class<T> initViewModel();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //生成 DataBinding
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), initLayout(), container, false);

        //生成 ViewModel
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(initViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
