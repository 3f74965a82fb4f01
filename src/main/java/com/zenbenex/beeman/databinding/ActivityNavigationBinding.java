/*
 * Typed holder for the activity_navigation views: the map view, the title bar and tvDaohang as
 * final fields. The static inflate methods build a new tree from R.layout.activity_navigation and
 * the bind methods wrap an existing one. Because the class is abstract, the instance they return
 * is always a subclass with all fields set.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_navigation: a map with the point to go to, and the button that offers the map apps.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaohang;

  /**
   * Only stores the views handed in by the subclass. _localFieldCount is the number of observed
   * objects, passed as 0 by ActivityNavigationBindingImpl.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TitleBar titleBar, TextView tvDaohang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvDaohang = tvDaohang;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters; when true, the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached tree that the caller must add to a window or
    // container itself.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // Returns the binding already recorded on view if there is one; otherwise view must be the
    // root of an inflated activity_navigation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
