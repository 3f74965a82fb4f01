/*
 * Holds the refresh container, its RecyclerView and its ClassicsFooter from the fragment_money_new
 * layout. It also provides the static factories that inflate that layout or attach to a view
 * already inflated from it. The plain overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which hand R.layout.fragment_money_new to inflateInternal or to
 * the shared bind.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMoneyNewBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments follow field-name order (footerMain, refreshLayout, rv), so a subclass must cast its
   * mapped slots into these positions.
   */
  protected FragmentMoneyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footerMain, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMain = footerMain;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public static FragmentMoneyNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMoneyNewBinding>inflateInternal(inflater, R.layout.fragment_money_new, root, attachToRoot, component);
  }

  public static FragmentMoneyNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyNewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMoneyNewBinding>inflateInternal(inflater, R.layout.fragment_money_new, null, false, component);
  }

  public static FragmentMoneyNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyNewBinding bind(View view, Object component) {
    return (FragmentMoneyNewBinding)bind(component, view, R.layout.fragment_money_new);
  }
}
