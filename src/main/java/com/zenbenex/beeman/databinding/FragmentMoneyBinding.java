/*
 * Exposes the single ExpandableListView of the fragment_money layout and the static factories that
 * inflate that layout or bind an existing view to it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated variants, which pass
 * R.layout.fragment_money to the shared ViewDataBinding helpers.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;

public abstract class FragmentMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandablelistview;

  /**
   * The subclass passes the mapped list view here. The local field count tells the base how many
   * observable slots to allocate.
   */
  protected FragmentMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandablelistview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandablelistview = expandablelistview;
  }

  public static FragmentMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, root, attachToRoot, component);
  }

  public static FragmentMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the view is created detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, null, false, component);
  }

  public static FragmentMoneyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyBinding bind(View view, Object component) {
    return (FragmentMoneyBinding)bind(component, view, R.layout.fragment_money);
  }
}
