/*
 * Holds typed references to the views of the activity_find_shop_detail layout and the
 * FindShopDetailBean they display. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setData, which must store the bean in mData so that getData can return it.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FindShopDetailBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of R.layout.activity_find_shop_detail and its variable data, the shop the screen fills in.
 */
public abstract class ActivityFindShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setData runs; getData returns exactly this reference.
   */
  @Bindable
  protected FindShopDetailBean mData;

  /**
   * _localFieldCount is how many observable objects the subclass watches. The view arguments come
   * from the subclass's mapped bindings array.
   */
  protected ActivityFindShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, View line1, LinearLayout llReason, TitleBar titleBar,
      TextView tvLocation, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.line1 = line1;
    this.llReason = llReason;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations decide whether the bean is observed; passing null is allowed.
   */
  public abstract void setData(@Nullable FindShopDetailBean data);

  @Nullable
  public FindShopDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityFindShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<ActivityFindShopDetailBinding>inflateInternal(inflater, R.layout.activity_find_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned detached.
    return ViewDataBinding.<ActivityFindShopDetailBinding>inflateInternal(inflater, R.layout.activity_find_shop_detail, null, false, component);
  }

  public static ActivityFindShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view tree for this layout id to its binding. The cast depends
    // on that id yielding this type.
    return (ActivityFindShopDetailBinding)bind(component, view, R.layout.activity_find_shop_detail);
  }
}
