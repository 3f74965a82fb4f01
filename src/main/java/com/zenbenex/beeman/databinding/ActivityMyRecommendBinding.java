/*
 * Abstract binding that keeps final references to the recommend screen's list, its pull-to-refresh
 * container, a LinearLayout, the title bar, a button and two text views. All of these are set once
 * by a subclass through the protected constructor. Callers get an instance from the static inflate
 * methods, which create the views from activity_my_recommend, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_my_recommend: the count of referred riders over their list.
 */
public abstract class ActivityMyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlYes;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvFindShop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  protected ActivityMyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout, LinearLayout rlYes, TitleBar titleBar, Button tvFindShop, TextView tvTip, TextView tvTotal) {
    // _localFieldCount is the number of observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlYes = rlYes;
    this.titleBar = titleBar;
    this.tvFindShop = tvFindShop;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMyRecommendBinding>inflateInternal(inflater, R.layout.activity_my_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<ActivityMyRecommendBinding>inflateInternal(inflater, R.layout.activity_my_recommend, null, false, component);
  }

  public static ActivityMyRecommendBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters set through
    // DataBindingUtil.setDefaultComponent apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_my_recommend; the layout id chooses
    // the matching binding class.
    return (ActivityMyRecommendBinding)bind(component, view, R.layout.activity_my_recommend);
  }
}
