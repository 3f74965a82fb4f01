/*
 * Abstract base holding every id'd view of activity_order_detail plus the OrderDetailResultBean in
 * mData. The static inflate methods build the tree from R.layout.activity_order_detail, and the
 * bind methods wrap an existing tree. Either way the caller gets a subclass instance whose view
 * fields are already filled. setData is left abstract, while getData returns mData directly.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_order_detail and its OrderDetailResultBean; the two ViewStubs inflate layout_cancel_reason and layout_comment.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlHeadTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopCall;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransportation;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserCall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Until this stub is inflated, vsCancel.getRoot() and getBinding() return null, so callers must
   * check isInflated() or inflate through getViewStub() first.
   */
  @NonNull
  public final ViewStubProxy vsCancel;

  /**
   * Same rule for this stub. It can inflate only once, because a ViewStub removes itself from the
   * tree when it inflates.
   */
  @NonNull
  public final ViewStubProxy vsComment;

  @Bindable
  protected OrderDetailResultBean mData;

  /**
   * Assigns views that were already found; nothing is looked up here. Many parameters share the
   * TextView type, so passing two of them in the wrong order would compile and run with the fields
   * crossed.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chat, RecyclerView listView, LinearLayout llBottom, RelativeLayout rlBg, RelativeLayout rlHeadTop, TitleBar titleBar, TextView tvCancle, TextView tvOrderNo, TextView tvPublishTime, TextView tvRemark, TextView tvShopAddress, TextView tvShopCall, TextView tvShopName, TextView tvShopPhone, TextView tvState, TextView tvSure, TextView tvTime, TextView tvTotal, TextView tvTransportation, TextView tvType, TextView tvUserAddress, TextView tvUserCall, TextView tvUserName, TextView tvUserPhone, ViewStubProxy vsCancel, ViewStubProxy vsComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.listView = listView;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.rlHeadTop = rlHeadTop;
    this.titleBar = titleBar;
    this.tvCancle = tvCancle;
    this.tvOrderNo = tvOrderNo;
    this.tvPublishTime = tvPublishTime;
    this.tvRemark = tvRemark;
    this.tvShopAddress = tvShopAddress;
    this.tvShopCall = tvShopCall;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTransportation = tvTransportation;
    this.tvType = tvType;
    this.tvUserAddress = tvUserAddress;
    this.tvUserCall = tvUserCall;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vsCancel = vsCancel;
    this.vsComment = vsComment;
  }

  public abstract void setData(@Nullable OrderDetailResultBean data);

  @Nullable
  public OrderDetailResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is true the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the top element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // If a binding is already stored on view, that one is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
