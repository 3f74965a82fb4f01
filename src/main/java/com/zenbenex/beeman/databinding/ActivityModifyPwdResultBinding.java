/*
 * Abstract binding for the password-change result layout. It holds final references to its button,
 * two text views and title bar, which a concrete subclass passes into the protected constructor
 * after mapping the views. The static inflate methods inflate the layout, and the bind methods
 * wrap an already inflated view; each returns the binding typed as this class. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overload
 * that takes one.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * View references for R.layout.activity_modify_pwd_result, shown after a password or account change.
 */
public abstract class ActivityModifyPwdResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar2;

  protected ActivityModifyPwdResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, TextView textView, TextView textView2, TitleBar titleBar2) {
    // _localFieldCount is the number of observable fields the subclass watches; this layout's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleBar2 = titleBar2;
  }

  @NonNull
  public static ActivityModifyPwdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityModifyPwdResultBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
    // view group itself.
    return ViewDataBinding.<ActivityModifyPwdResultBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_result, null, false, component);
  }

  public static ActivityModifyPwdResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id lets the library
    // choose the matching binding class.
    return (ActivityModifyPwdResultBinding)bind(component, view, R.layout.activity_modify_pwd_result);
  }
}
