/*
 * Exposes the two id'd views of activity_settle, a LinearLayout and a custom TitleBar, as final
 * fields, and provides static inflate and bind entry points for that layout. Overloads without a
 * component pass DataBindingUtil's default component to the component-taking overloads. Those hand
 * R.layout.activity_settle to ViewDataBinding, which builds the concrete binding.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_settle: the title bar and the introduction block.
 */
public abstract class ActivitySettleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  /**
   * llTop comes before titleBar in alphabetical order. The two have different types, so mixing up
   * the arguments fails to compile.
   */
  protected ActivitySettleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettleBinding>inflateInternal(inflater, R.layout.activity_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so there are no container layout parameters and no attachment.
    return ViewDataBinding.<ActivitySettleBinding>inflateInternal(inflater, R.layout.activity_settle, null, false, component);
  }

  public static ActivitySettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_settle, because the lookup is keyed on
    // that layout id.
    return (ActivitySettleBinding)bind(component, view, R.layout.activity_settle);
  }
}
