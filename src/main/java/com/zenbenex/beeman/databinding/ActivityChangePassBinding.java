/*
 * Backs the password change screen: holds the submit button, the title bar and the request bean.
 * The three password fields stay private to the subclass because expressions drive them. Callers
 * inflate or bind, then call setData with a bean. From then on, typing updates the bean and the
 * bean's values are shown in the fields, so the entered values can be read from getData.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of R.layout.activity_change_pass and its variable data: the three password fields are
 * bound both ways to the bean.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the bean the fields write into; it is set only through setData, and while it is null,
   * typed text is not saved anywhere.
   */
  @Bindable
  protected ModifyPwdRequestBean mData;

  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.titleBar = titleBar;
  }

  /**
   * The subclass also registers for the bean's change notifications before storing it.
   */
  public abstract void setData(@Nullable ModifyPwdRequestBean data);

  @Nullable
  public ModifyPwdRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_pass.
   */
  public static ActivityChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
