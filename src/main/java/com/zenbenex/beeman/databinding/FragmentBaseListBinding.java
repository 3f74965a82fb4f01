/*
 * Gives typed access to the refresh layout, list and footer of fragment_base_list, and static ways
 * to create or attach the binding. Each overload without a component gets DataBindingUtil's
 * default component and forwards it to the overload that takes one. That overload hands
 * R.layout.fragment_base_list to ViewDataBinding, which either inflates the layout or looks up the
 * binding of an existing view. No variable is bound, so the three views are all the state this
 * binding holds.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenbenex.beeman.R;

/**
 * Views of fragment_base_list: a refreshable list with its footer. No variables are declared.
 */
public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerMain;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes the views it found in the inflated tree. The fields are final and cannot
   * change after this.
   */
  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter footerMain, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMain = footerMain;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the new view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_base_list id, so view should be the root of that
    // layout.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
