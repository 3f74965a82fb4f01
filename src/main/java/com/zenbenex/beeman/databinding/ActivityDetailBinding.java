/*
 * Abstract binding exposing twelve views of R.layout.activity_detail, including an AMap MapView,
 * as public final fields. It has no data variables, so it has no setter or getter for data. The
 * inflate overloads reach ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads reach ViewDataBinding.bind, each result cast to this type. The subclass maps the views
 * and hands them to the protected constructor; its executeBindings applies no values, so nothing
 * in the binding fills these views.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;

import com.amap.api.maps.MapView;

/**
 * View references for R.layout.activity_detail: an order of the hall over the map.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBeizhu;

  /**
   * The binding only keeps this reference and forwards none of the map's lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed Button in spite of its tv prefix; the subclass casts its slot to Button, so the layout
   * element must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvTakeOrder;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserDistance;

  /**
   * The subclass passes 0 for _localFieldCount, as it tracks no observable objects.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBeizhu, MapView mapView, TextView tvBeizhu,
      TextView tvDeliverTime, TextView tvPrice, TextView tvShopAddress, TextView tvShopDistance,
      TextView tvShopName, Button tvTakeOrder, TextView tvUserAddress, TextView tvUserDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBeizhu = llBeizhu;
    this.mapView = mapView;
    this.tvBeizhu = tvBeizhu;
    this.tvDeliverTime = tvDeliverTime;
    this.tvPrice = tvPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
    this.tvTakeOrder = tvTakeOrder;
    this.tvUserAddress = tvUserAddress;
    this.tvUserDistance = tvUserDistance;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, the same as passing null and false to the
   * deprecated form below.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_detail.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
