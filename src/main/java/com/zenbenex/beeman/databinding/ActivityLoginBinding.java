/*
 * Holds the login screen's views (the agreement checkbox, the phone and password fields and
 * several text views) together with the LoginRequestBean bound to the layout as data. setData is
 * left to the subclass, which watches the bean and keeps the phone field and the bean's phone in
 * step. getData returns whatever was last set. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and pass R.layout.activity_login to
 * ViewDataBinding.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginRequestBean;

/**
 * Views of R.layout.activity_login and its variable data: the phone field is bound both ways to
 * data.phone.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvYzm;

  @Bindable
  protected LoginRequestBean mData;

  /**
   * _localFieldCount tells the parent how many observable slots to keep. The subclass passes 1,
   * with the data bean in slot 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, EditText etPassword, EditText etPhone, TextView tvAgree, TextView tvGetYzm,
      TextView tvPrivateAgreement, TextView tvUserAgreement, TextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvAgree = tvAgree;
    this.tvGetYzm = tvGetYzm;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvYzm = tvYzm;
  }

  /**
   * Implementations must store the bean in mData as well as schedule a rebind, since getData reads
   * mData directly.
   */
  public abstract void setData(@Nullable LoginRequestBean data);

  @Nullable
  public LoginRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the views stay detached, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login tree for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
