/*
 * Exposes the btnSure button, a guideline, the title bar and four text views of
 * activity_beeman_type. It also has static helpers to inflate that layout or bind an existing view
 * of it. Inflate overloads meet in inflateInternal and bind overloads in the inherited bind, all
 * using R.layout.activity_beeman_type. The Impl subclass sets the seven fields once through the
 * protected constructor.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityBeemanTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; other views are laid
   * out against it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEleme;

  @NonNull
  public final TextView tvMeituan;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvUU;

  /**
   * Parameters run btnSure, guideline3, titleBar, then the four text views; four share the
   * TextView type, so a swapped argument would still compile and callers must match the exact
   * order.
   */
  protected ActivityBeemanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, Guideline guideline3, TitleBar titleBar, TextView tvEleme, TextView tvMeituan,
      TextView tvOther, TextView tvUU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.guideline3 = guideline3;
    this.titleBar = titleBar;
    this.tvEleme = tvEleme;
    this.tvMeituan = tvMeituan;
    this.tvOther = tvOther;
    this.tvUU = tvUU;
  }

  @NonNull
  public static ActivityBeemanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up DataBindingUtil's default component, so plain callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeemanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeemanTypeBinding>inflateInternal(inflater, R.layout.activity_beeman_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeemanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeemanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeemanTypeBinding>inflateInternal(inflater, R.layout.activity_beeman_type, null, false, component);
  }

  public static ActivityBeemanTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeemanTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding for the view's layout; the cast holds only for views
    // inflated from activity_beeman_type.
    return (ActivityBeemanTypeBinding)bind(component, view, R.layout.activity_beeman_type);
  }
}
