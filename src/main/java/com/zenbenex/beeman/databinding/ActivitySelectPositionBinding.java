/*
 * Holds typed references to the four id'd views of activity_select_position and provides static
 * entry points that either inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its component-taking twin,
 * passing DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding,
 * which builds the concrete binding. The view fields are set once in the constructor and never
 * reassigned, so callers can read them straight after inflation.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.zenbenex.beeman.R;

/**
 * Views of activity_select_position: the map, the places near its centre, and a title bar laid over the map.
 */
public abstract class ActivitySelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Receives views a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivitySelectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MapView mapView, RelativeLayout rlTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rlTitleBar = rlTitleBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil and may be null. The
    // overload below accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, null, false, component);
  }

  public static ActivitySelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating a new one. The view should be the root produced
    // by activity_select_position, because the lookup behind this call is keyed on that layout id.
    return (ActivitySelectPositionBinding)bind(component, view, R.layout.activity_select_position);
  }
}
