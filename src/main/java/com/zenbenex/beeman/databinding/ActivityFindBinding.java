/*
 * Holds typed references to the views of the activity_find layout and offers two ways to obtain
 * them: the inflate overloads build the view tree from that layout, and the bind overloads attach
 * to a tree that is already built from it. Both routes end in ViewDataBinding, which creates the
 * concrete subclass that fills every field through the protected constructor. The fields are final
 * and set once, so a caller can read them straight after inflate or bind. The overloads without a
 * component argument forward to the ones that take one, passing DataBindingUtil's default
 * component.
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

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFindBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerMain;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final LinearLayout rlYes;

  /**
   * This is the view whose id is root inside the layout, not the outermost view of the tree; the
   * outermost view is reached through getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCalc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Button tvFindShop;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTodayHasupdate;

  @NonNull
  public final TextView tvTodayTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footerMain, RecyclerView listView, SmartRefreshLayout refreshLayout,
      LinearLayout rlBg, LinearLayout rlYes, LinearLayout root, TitleBar titleBar, TextView tv1,
      TextView tv3, TextView tvCalc, TextView tvDate, Button tvFindShop, TextView tvNo,
      TextView tvTodayHasupdate, TextView tvTodayTotal, TextView tvTotal, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMain = footerMain;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlYes = rlYes;
    this.root = root;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCalc = tvCalc;
    this.tvDate = tvDate;
    this.tvFindShop = tvFindShop;
    this.tvNo = tvNo;
    this.tvTodayHasupdate = tvTodayHasupdate;
    this.tvTodayTotal = tvTodayTotal;
    this.tvTotal = tvTotal;
    this.tvYes = tvYes;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as a child; with false, root, when
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindBinding>inflateInternal(inflater, R.layout.activity_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is built detached and placing
    // getRoot() is left to the caller.
    return ViewDataBinding.<ActivityFindBinding>inflateInternal(inflater, R.layout.activity_find, null, false, component);
  }

  public static ActivityFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_find layout id, so the view passed should be the root
    // of a tree inflated from that layout.
    return (ActivityFindBinding)bind(component, view, R.layout.activity_find);
  }
}
