/*
 * Gives typed access to the views of the activity_find_shop layout plus one bound value, an
 * UploadShopRequestBean held in mData. Instances come from the inflate overloads, which build the
 * tree from that layout, or from the bind overloads, which attach to a tree already built from it.
 * ViewDataBinding creates the concrete subclass, which fills the view fields through the protected
 * constructor. Setting the bean goes through the abstract setData, which the concrete subclass
 * implements, and getData reads the field back.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityFindShopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected UploadShopRequestBean mData;

  /**
   * Stores each view argument unchanged; the fields are final, so none can be swapped after
   * construction.
   */
  protected ActivityFindShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etCategory, EditText etDetailAddress, EditText etName,
      EditText etPhone, RoundedImageView ivPic, TitleBar titleBar, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etCategory = etCategory;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract here, so the concrete subclass decides how the new bean reaches mData and the views;
   * the annotation allows a null argument.
   */
  public abstract void setData(@Nullable UploadShopRequestBean data);

  @Nullable
  public UploadShopRequestBean getData() {
    // Returns the field itself, so the caller shares the same bean instance the binding holds.
    return mData;
  }

  @NonNull
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFindShopBinding>inflateInternal(inflater, R.layout.activity_find_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindShopBinding>inflateInternal(inflater, R.layout.activity_find_shop, null, false, component);
  }

  public static ActivityFindShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_find_shop layout id, so pass the root of a tree
    // inflated from that layout.
    return (ActivityFindShopBinding)bind(component, view, R.layout.activity_find_shop);
  }
}
