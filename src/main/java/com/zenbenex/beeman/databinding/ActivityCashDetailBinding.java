/*
 * Exposes eight views of the detail layout as public final fields for the activity to fill in by
 * hand; the layout binds no variable, so there is no setter. The static inflate and bind methods
 * resolve the layout id and return the concrete subclass. That subclass's constructor supplies
 * each view in the order of the protected constructor's parameters.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * View references for R.layout.activity_cash_detail (提现详情): the amount, the state and two steps.
 */
public abstract class ActivityCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameter order matters: the subclass passes views by position, so adding or reordering a
   * parameter must be matched in its super call.
   */
  protected ActivityCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvDesc1, TextView tvMoney, TextView tvState, TextView tvTime1,
      TextView tvTime2, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDesc1 = tvDesc1;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Inflates activity_cash_detail with the default component; the parent and attachToRoot follow
   * the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDetailBinding>inflateInternal(inflater, R.layout.activity_cash_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDetailBinding>inflateInternal(inflater, R.layout.activity_cash_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cash_detail instead of inflating it again.
   */
  public static ActivityCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashDetailBinding)bind(component, view, R.layout.activity_cash_detail);
  }
}
