/*
 * Gives typed access to the views of fragment_square, including the title labels, the sort and
 * filter controls, the permission button, the refresh layout and the list. Static inflate and bind
 * overloads either create the binding from a LayoutInflater or attach it to an existing view.
 * Those without a component argument get DataBindingUtil's default component and forward to the
 * variants that take one. Those variants pass R.layout.fragment_square to ViewDataBinding. No
 * variable is declared, so the views are the binding's only state.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Views of fragment_square: the title with the sort and filter entries, the sort bar and the refreshable order list.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPermission;

  @NonNull
  public final ImageView ivDistance;

  /**
   * Typed TextView despite the iv prefix, so code must not treat it as an ImageView.
   */
  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final ImageView ivPrice;

  /**
   * Also a TextView despite its prefix.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMain;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final TextView tvZonghe;

  /**
   * The fourteen views arrive in alphabetical field order, not layout order. A subclass must keep
   * this exact sequence, because many share a type and a swap would compile but mix up the views.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPermission, ImageView ivDistance, TextView ivFilter, ImageView ivPrice, TextView ivRight, SmartRefreshLayout refreshLayoutMain, RelativeLayout rlDistance, RelativeLayout rlPrice, RecyclerView rvMain, TextView tvDistance, TextView tvEndTime, TextView tvPrice, TextView tvSquare, TextView tvZonghe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermission = btnPermission;
    this.ivDistance = ivDistance;
    this.ivFilter = ivFilter;
    this.ivPrice = ivPrice;
    this.ivRight = ivRight;
    this.refreshLayoutMain = refreshLayoutMain;
    this.rlDistance = rlDistance;
    this.rlPrice = rlPrice;
    this.rvMain = rvMain;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.tvSquare = tvSquare;
    this.tvZonghe = tvZonghe;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_square id, so view should come from that layout for the
    // cast to match.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
