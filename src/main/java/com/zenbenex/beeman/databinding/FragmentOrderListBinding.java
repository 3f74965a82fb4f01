/*
 * Gives typed access to the views of fragment_order_list, meaning its text labels, two icons, two
 * relative layouts, the refresh layout and the list. Static inflate and bind overloads build the
 * binding from a LayoutInflater or attach it to an existing view. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the variants that take
 * one. Those variants pass R.layout.fragment_order_list to ViewDataBinding. No variable is
 * declared, so the binding holds only these views.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenbenex.beeman.R;

/**
 * Views of fragment_order_list: the sort bar over the refreshable order list.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZonghe;

  /**
   * The ten views arrive in alphabetical field order, not layout order. A subclass must pass them
   * in exactly this sequence, because several share a type and a swap would still compile.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDistance, ImageView ivPrice, RecyclerView listView, SmartRefreshLayout refreshLayout, RelativeLayout rlDistance, RelativeLayout rlPrice, TextView tvDistance, TextView tvEndTime, TextView tvPrice, TextView tvZonghe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDistance = ivDistance;
    this.ivPrice = ivPrice;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlDistance = rlDistance;
    this.rlPrice = rlPrice;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.tvZonghe = tvZonghe;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_order_list id, so view should come from that layout for
    // the cast to match.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
