/*
 * Exposes the finish layout's title bar and confirm button as public fields for the activity to
 * wire up; the layout binds no data. The static inflate and bind methods resolve the layout id and
 * return the concrete subclass built by the data binding library.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * View references for R.layout.activity_cash_finish, shown once a withdrawal is submitted.
 */
public abstract class ActivityCashFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the button first and the title bar second; both come from the inflated
   * view tree and are not created here.
   */
  protected ActivityCashFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCashFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the shorter overloads supply the default component and lead here.
   */
  @NonNull
  @Deprecated
  public static ActivityCashFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashFinishBinding>inflateInternal(inflater, R.layout.activity_cash_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityCashFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashFinishBinding>inflateInternal(inflater, R.layout.activity_cash_finish, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cash_finish.
   */
  public static ActivityCashFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashFinishBinding)bind(component, view, R.layout.activity_cash_finish);
  }
}
