/*
 * Typed view references and the ModifyPwdRequestBean variable for the activity_forget_pwd layout.
 * Only the title bar and the code-request TextView are exposed; the input fields are held by the
 * subclass. Every inflate and bind overload funnels through ViewDataBinding with this layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of R.layout.activity_forget_pwd and its variable data: phone, code and the new password
 * are bound both ways to the bean.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * No binding step writes to this view; only code holding the binding configures it.
   */
  @NonNull
  public final TextView tvGetYzm;

  /**
   * Returned by getData. The subclass's setData also registers it for change callbacks.
   */
  @Bindable
  protected ModifyPwdRequestBean mData;

  /**
   * The subclass passes 1 here for the single observed bean.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvGetYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvGetYzm = tvGetYzm;
  }

  /**
   * Implementations must store the bean in mData. While the bean is null, edits in the fields are
   * not written back anywhere.
   */
  public abstract void setData(@Nullable ModifyPwdRequestBean data);

  @Nullable
  public ModifyPwdRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding of the root view.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an existing tree of this layout to its binding. The cast relies on the layout id
    // producing this type.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
