/*
 * Exposes the sixteen id'd views of activity_setting, including a custom TitleBar, as final typed
 * fields, and provides static ways to inflate that layout or attach to an existing root. The
 * three-argument inflate, the one-argument inflate and the one-argument bind each forward with
 * DataBindingUtil's default component. The component-taking overloads pass
 * R.layout.activity_setting to ViewDataBinding, which builds the concrete binding. Every field is
 * assigned once in the constructor and never reassigned.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_setting: the rider header and one row per setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlAccountSet;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlHelpcenter;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass views in that
   * order. Swapping two of the same type, such as btnOff and btnOut, would still compile and
   * silently cross the two buttons.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOff, Button btnOut, ImageView ivPic, RelativeLayout rlAccountSet, RelativeLayout rlCache, RelativeLayout rlHelpcenter, RelativeLayout rlInfo, RelativeLayout rlPwd, RelativeLayout rlVersion, TitleBar titleBar, TextView tvClear, TextView tvName, TextView tvRate, TextView tvServicePhone, TextView tvState, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOut = btnOut;
    this.ivPic = ivPic;
    this.rlAccountSet = rlAccountSet;
    this.rlCache = rlCache;
    this.rlHelpcenter = rlHelpcenter;
    this.rlInfo = rlInfo;
    this.rlPwd = rlPwd;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvServicePhone = tvServicePhone;
    this.tvState = tvState;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until something adds
    // it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated. The view should be the root of activity_setting,
    // because the lookup behind this call is keyed on that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
