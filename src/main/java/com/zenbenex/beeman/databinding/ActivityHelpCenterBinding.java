/*
 * Typed references to the views of the activity_help_center layout: a RelativeLayout, the title
 * bar and four TextViews. No data variable is declared, so the binding only locates views; any
 * text or click handling they have is set elsewhere. All inflate and bind overloads pass
 * R.layout.activity_help_center to ViewDataBinding. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * View references for R.layout.activity_help_center.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  /**
   * Found by the id rl_help; the binding never writes to it.
   */
  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountManage;

  /**
   * No binding step sets this text.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRiderCondition;

  @NonNull
  public final TextView tvSalarySettlement;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass maps its array
   * slots to that order.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHelp, TitleBar titleBar, TextView tvAccountManage, TextView tvPhone,
      TextView tvRiderCondition, TextView tvSalarySettlement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHelp = rlHelp;
    this.titleBar = titleBar;
    this.tvAccountManage = tvAccountManage;
    this.tvPhone = tvPhone;
    this.tvRiderCondition = tvRiderCondition;
    this.tvSalarySettlement = tvSalarySettlement;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true, and returns the root's
    // binding.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an existing tree of this layout to its binding; the cast depends on that layout
    // id.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
