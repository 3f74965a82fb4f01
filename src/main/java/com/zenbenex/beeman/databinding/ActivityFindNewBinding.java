/*
 * Gives typed access to the five named views of the activity_find_new layout: a title bar, a
 * LinearLayout with id root, a tab strip, a pager and a button. Callers obtain an instance by
 * inflating the layout or by binding a tree already inflated from it. Both routes go through
 * ViewDataBinding, which builds the concrete subclass that fills the final fields in its
 * constructor. The overloads without a component forward to those that take one, supplying
 * DataBindingUtil's default.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.SingleViewPager;
import com.zenbenex.beeman.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFindNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SingleViewPager singlePager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvFindShop;

  /**
   * Each argument is stored as is; the concrete subclass supplies them from the slots of its
   * mapped view array.
   */
  protected ActivityFindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, SingleViewPager singlePager, TabLayout tab, TitleBar titleBar,
      Button tvFindShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.singlePager = singlePager;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvFindShop = tvFindShop;
  }

  @NonNull
  public static ActivityFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindNewBinding>inflateInternal(inflater, R.layout.activity_find_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent and without attaching it anywhere.
    return ViewDataBinding.<ActivityFindNewBinding>inflateInternal(inflater, R.layout.activity_find_new, null, false, component);
  }

  public static ActivityFindNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root of a tree inflated from activity_find_new, since the lookup is keyed by that
    // layout id.
    return (ActivityFindNewBinding)bind(component, view, R.layout.activity_find_new);
  }
}
