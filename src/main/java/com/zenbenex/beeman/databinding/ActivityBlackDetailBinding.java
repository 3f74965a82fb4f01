/*
 * Provides typed references to the btnSure button, the ivPic image, the title bar and three text
 * views of activity_black_detail. It also has static helpers that inflate this layout or bind to a
 * view already made from it. Each inflate overload reaches inflateInternal and each bind overload
 * the inherited bind, with R.layout.activity_black_detail. The Impl subclass fills the fields via
 * the protected constructor.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityBlackDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the TextView type, so swapping tvAddress, tvRate or tvTitle would still
   * compile; the subclass must pass them in this order.
   */
  protected ActivityBlackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ImageView ivPic, TitleBar titleBar, TextView tvAddress, TextView tvRate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBlackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; if attachToRoot is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackDetailBinding>inflateInternal(inflater, R.layout.activity_black_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityBlackDetailBinding>inflateInternal(inflater, R.layout.activity_black_detail, null, false, component);
  }

  public static ActivityBlackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_black_detail.
    return (ActivityBlackDetailBinding)bind(component, view, R.layout.activity_black_detail);
  }
}
