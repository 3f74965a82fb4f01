/*
 * Holds typed references to the button, image, text and title-bar views of the
 * activity_identify_result layout, and provides the static inflate and bind factories that create
 * such a binding. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding, and the
 * binding object it returns is the one whose constructor fills these fields.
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

/**
 * View references for R.layout.activity_identify_result: the state of the rider's review.
 */
public abstract class ActivityIdentifyResultBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar3;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view from its own mapped slot. _localFieldCount is how many observable objects the
   * binding watches.
   */
  protected ActivityIdentifyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageView, TextView textView,
      TitleBar titleBar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.titleBar3 = titleBar3;
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated views are not added to root, but root's layout
    // parameters are still applied to the top view, as LayoutInflater does.
    return ViewDataBinding.<ActivityIdentifyResultBinding>inflateInternal(inflater, R.layout.activity_identify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityIdentifyResultBinding>inflateInternal(inflater, R.layout.activity_identify_result, null, false, component);
  }

  public static ActivityIdentifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_identify_result for the cast to
    // this type to hold.
    return (ActivityIdentifyResultBinding)bind(component, view, R.layout.activity_identify_result);
  }
}
