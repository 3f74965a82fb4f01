/*
 * Abstract binding that keeps final references to the title bar, the tab strip and the pager, set
 * once by a subclass through the protected constructor. Callers get an instance from the static
 * inflate methods, which create the views from activity_my_black_list, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.SingleViewPager;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_my_black_list: the title bar, and the tabs over a pager of the two black lists.
 */
public abstract class ActivityMyBlackListBinding extends ViewDataBinding {
  @NonNull
  public final SingleViewPager singlePager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityMyBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, SingleViewPager singlePager, TabLayout tab, TitleBar titleBar) {
    // _localFieldCount tells the base class how many observable fields to watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.singlePager = singlePager;
    this.tab = tab;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityMyBlackListBinding>inflateInternal(inflater, R.layout.activity_my_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityMyBlackListBinding>inflateInternal(inflater, R.layout.activity_my_black_list, null, false, component);
  }

  public static ActivityMyBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of activity_my_black_list.
    return (ActivityMyBlackListBinding)bind(component, view, R.layout.activity_my_black_list);
  }
}
