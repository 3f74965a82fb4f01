/*
 * Holds typed references to the views of activity_user_info and the account those views display,
 * and gives static ways to create the binding or attach it to a view that already exists. Each
 * inflate or bind overload without a component argument gets DataBindingUtil's default component
 * and passes it to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The views are fixed once constructed, while the account lives in mData and a
 * subclass changes it through setData.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_user_info and the account whose name it shows.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModifyCover;

  @Bindable
  protected AccountBean mData;

  /**
   * A subclass supplies each view already found in the inflated tree, and _localFieldCount tells
   * the base class how many observable slots it will watch.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, EditText etName, ImageView ivPic, TitleBar titleBar, TextView tvModifyCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etName = etName;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
    this.tvModifyCover = tvModifyCover;
  }

  /**
   * An implementation must store the account in mData and ask for a rebind so the views show it.
   * Null is accepted.
   */
  public abstract void setData(@Nullable AccountBean data);

  @Nullable
  public AccountBean getData() {
    // Returns the account last passed to setData, or null if setData has not been called.
    return mData;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set, and it still reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until something adds it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_user_info id, so view should come from that layout for
    // the cast to match.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
