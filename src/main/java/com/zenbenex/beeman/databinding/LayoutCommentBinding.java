/*
 * Entry points for the layout_comment binding. The inflate overloads create a fresh view tree from
 * that layout, and bind attaches to a view already inflated from it. Every overload that omits a
 * component uses DataBindingUtil's default, then goes through inflateInternal or bind with
 * R.layout.layout_comment. Only the root exists, so no child views or variables are exposed.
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

/**
 * Binding of layout_comment, inflated from a ViewStub of activity_order_detail: only the root.
 */
public abstract class LayoutCommentBinding extends ViewDataBinding {
  /**
   * The last argument is the count of observable fields the subclass watches.
   */
  protected LayoutCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root has no layout parameters from a container.
    return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, null, false, component);
  }

  public static LayoutCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_comment inflation, since the binding is
    // found by that layout id.
    return (LayoutCommentBinding)bind(component, view, R.layout.layout_comment);
  }
}
