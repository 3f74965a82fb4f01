/*
 * Holds the AMap MapView and the custom TitleBar of activity_shop_map as final fields, and
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * forward with DataBindingUtil's default component. The component-taking overloads hand
 * R.layout.activity_shop_map to ViewDataBinding, which builds the concrete binding. The MapView is
 * only referenced here; no lifecycle call is made on it in this class.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_shop_map: the title bar and the map of the shops.
 */
public abstract class ActivityShopMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * mapView comes before titleBar in alphabetical order. The two have different types, so swapped
   * arguments fail to compile.
   */
  protected ActivityShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityShopMapBinding>inflateInternal(inflater, R.layout.activity_shop_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ActivityShopMapBinding>inflateInternal(inflater, R.layout.activity_shop_map, null, false, component);
  }

  public static ActivityShopMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_shop_map, because the lookup is keyed on
    // that layout id.
    return (ActivityShopMapBinding)bind(component, view, R.layout.activity_shop_map);
  }
}
