/*
 * Holds the views that callers touch by hand, plus the bean that the layout reads; the concrete
 * subclass fills these in and renders the bean. Callers get an instance only through the static
 * inflate or bind methods. These resolve the layout and let the data binding library build the
 * subclass. The caller then hands a bean to setData, and the next binding pass writes its fields
 * into the views.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of R.layout.activity_cash (提现) and its variable data, the payout account whose name and
 * account number the layout shows.
 */
public abstract class ActivityCashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The annotation gives this property its BR.data id, which setData passes to
   * notifyPropertyChanged; the field is written only through the subclass's setData.
   */
  @Bindable
  protected MoneyAccountResultBean mData;

  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etMoney, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etMoney = etMoney;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implementation stores the bean, marks it dirty and schedules a rebind; null is
   * accepted and empties the two bound text views.
   */
  public abstract void setData(@Nullable MoneyAccountResultBean data);

  @Nullable
  public MoneyAccountResultBean getData() {
    return mData;
  }

  /**
   * Inflates with the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cash, which must be that layout's root, instead of
   * inflating a new one.
   */
  public static ActivityCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashBinding)bind(component, view, R.layout.activity_cash);
  }
}
