/*
 * Exposes typed references to the title bar and four text views of the activity_about_app layout.
 * It also offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in inflateInternal and every bind overload in the
 * inherited bind, all with R.layout.activity_about_app. The concrete subclass fills the fields
 * through the protected constructor.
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

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYinsi;

  /**
   * The five view arguments are stored as given, and _localFieldCount tells the base class how
   * many observable fields to track; the subclass passes 0.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvUpdate, TextView tvUserXieyi, TextView tvVersion,
      TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvUpdate = tvUpdate;
    this.tvUserXieyi = tvUserXieyi;
    this.tvVersion = tvVersion;
    this.tvYinsi = tvYinsi;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so plain callers need none of their own;
    // with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_about_app, since the base
    // bind resolves the binding for that layout id.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
