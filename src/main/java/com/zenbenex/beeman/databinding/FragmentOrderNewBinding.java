/*
 * Gives typed access to the indicator and the pager of fragment_order_new, and static ways to
 * build the binding. Overloads without a component argument get DataBindingUtil's default
 * component and forward it to the variant that takes one. That variant passes
 * R.layout.fragment_order_new to ViewDataBinding to inflate the layout or to look up the binding
 * of an existing view. No variable is bound.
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
import com.zenbenex.beeman.widget.SingleViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of fragment_order_new: the indicator over the pager of the order lists.
 */
public abstract class FragmentOrderNewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final SingleViewPager singlePager;

  /**
   * A subclass passes both views found in the inflated tree, and they stay fixed after this.
   */
  protected FragmentOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magic, SingleViewPager singlePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic = magic;
    this.singlePager = singlePager;
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the new view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, null, false, component);
  }

  public static FragmentOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_order_new id, so view should be that layout's root.
    return (FragmentOrderNewBinding)bind(component, view, R.layout.fragment_order_new);
  }
}
