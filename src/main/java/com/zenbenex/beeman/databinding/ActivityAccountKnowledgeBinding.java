/*
 * Holds the title bar reference for the activity_account_knowledge layout and offers static ways
 * to inflate that layout or attach to a view already inflated from it. Inflate overloads converge
 * on inflateInternal and bind overloads on the inherited bind, all keyed by
 * R.layout.activity_account_knowledge. The Impl subclass supplies the title bar through the
 * protected constructor.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityAccountKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the title bar as given; the count of observable fields goes straight to the base class.
   */
  protected ActivityAccountKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountKnowledgeBinding>inflateInternal(inflater, R.layout.activity_account_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it or set it as content.
    return ViewDataBinding.<ActivityAccountKnowledgeBinding>inflateInternal(inflater, R.layout.activity_account_knowledge, null, false, component);
  }

  public static ActivityAccountKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountKnowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_account_knowledge; the cast assumes the base bind
    // returned a binding for that layout.
    return (ActivityAccountKnowledgeBinding)bind(component, view, R.layout.activity_account_knowledge);
  }
}
