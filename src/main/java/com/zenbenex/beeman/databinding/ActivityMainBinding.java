/*
 * Holds references to the main screen's drag layout, single-page view pager, tab strip and five
 * text views, together with the LoginResultBean bound as the logininfo variable. setLogininfo is
 * abstract, so a subclass stores the bean and updates the views, while getLogininfo returns the
 * stored value. Inflate and bind overloads without a component use DataBindingUtil's default
 * component and pass R.layout.activity_main to ViewDataBinding.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.widget.DragLayout;
import com.zenbenex.beeman.widget.SingleViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_main and its variable logininfo, the answer of check_info; the
 * review panel shows its phone.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final SingleViewPager singlePager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVertify;

  @Bindable
  protected LoginResultBean mLogininfo;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass each one from its
   * own mapped slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragLayout dragLayout, SingleViewPager singlePager, TabLayout tab, TextView tvCondition,
      TextView tvContent, TextView tvSalary, TextView tvTitle, TextView tvVertify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.singlePager = singlePager;
    this.tab = tab;
    this.tvCondition = tvCondition;
    this.tvContent = tvContent;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvVertify = tvVertify;
  }

  /**
   * Implementations have to set mLogininfo, since getLogininfo returns that field as it is.
   */
  public abstract void setLogininfo(@Nullable LoginResultBean logininfo);

  @Nullable
  public LoginResultBean getLogininfo() {
    return mLogininfo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the views stay detached, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main tree for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
