/*
 * Abstract binding for the balance screen. It holds final references to eight views and a bindable
 * ticket string that the subclass writes into a text view. A subclass fills the view fields
 * through the protected constructor and implements setTicket, which must store the value in
 * mTicket so that getTicket returns it. The static inflate methods create the views from
 * activity_my_money, and bind wraps an already inflated view. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.SingleViewPager;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_my_money and the balance (ticket) shown in tv_money.
 */
public abstract class ActivityMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SingleViewPager singlePager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYesIn;

  @NonNull
  public final TextView tvYesOut;

  /**
   * Read by getTicket and written by the subclass's setTicket; it stays null until a value is set.
   */
  @Bindable
  protected String mTicket;

  protected ActivityMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlRoot, SingleViewPager singlePager, TabLayout tab, TitleBar titleBar, TextView tvCash, TextView tvMoney, TextView tvYesIn, TextView tvYesOut) {
    // The subclass passes 0 because ticket is a plain String and no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.singlePager = singlePager;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvYesIn = tvYesIn;
    this.tvYesOut = tvYesOut;
  }

  /**
   * The implementation stores ticket, marks it dirty and asks for a rebind. The text therefore
   * updates on the next binding pass rather than at once.
   */
  public abstract void setTicket(@Nullable String ticket);

  @Nullable
  public String getTicket() {
    return mTicket;
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the root view to a container.
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, null, false, component);
  }

  public static ActivityMyMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_my_money.
    return (ActivityMyMoneyBinding)bind(component, view, R.layout.activity_my_money);
  }
}
