/*
 * Declares the id-bearing views of the fragment_main layout, from the title bar and search box to
 * the RecyclerView inside its refresh container and footer, and offers static factories that
 * create or attach the binding. Each inflate overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, which calls inflateInternal with
 * R.layout.fragment_main. bind does the same for a view that already exists. Subclasses supply the
 * views in constructor order.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerMain;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMainSearch;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass each cast view in exactly this position. The types alone cannot catch a swap of the two
   * RelativeLayouts.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footerMain, ImageView ivTitleRight, LinearLayout llTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlMainSearch,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMain = footerMain;
    this.ivTitleRight = ivTitleRight;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMainSearch = rlMainSearch;
    this.rlRoot = rlRoot;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(View view, Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
