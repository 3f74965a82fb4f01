/*
 * Holds typed references to the views of the activity_regist_info1 layout, one final field per
 * view with an id, together with the RegistRequestBean kept in mData. Each static inflate and bind
 * overload passes the same R.layout.activity_regist_info1 resource to ViewDataBinding, using
 * DataBindingUtil's default component when the caller supplies none. setData is abstract, so
 * storing the bean and pushing it into the views is left to a subclass, while getData only reads
 * mData back.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityRegistInfo1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etIdnumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etShopPhone;

  @NonNull
  public final EditText etShopUsername;

  @NonNull
  public final EditText etZfbAccount;

  @NonNull
  public final ImageView ivCompanyPic;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivWork;

  /**
   * Typed as RelativeLayout even though its name uses the ll prefix of the LinearLayout fields;
   * the same holds for llFrontPic.
   */
  @NonNull
  public final RelativeLayout llBehindPic;

  @NonNull
  public final LinearLayout llCompanyPic;

  @NonNull
  public final LinearLayout llDanbao;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout llFrontPic;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llWorkPic;

  @NonNull
  public final LinearLayout llZfbAccount;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBehind;

  @NonNull
  public final RelativeLayout rlCompanyPic;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final RelativeLayout rlWorkinfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBehindPic;

  @NonNull
  public final TextView tvCompanyPic;

  @NonNull
  public final TextView tvFrontPic;

  /**
   * tvIdcardDate, tvIdcardName and tvIdcardNumber are EditText fields despite their tv prefix, so
   * they accept user input like the et fields.
   */
  @NonNull
  public final EditText tvIdcardDate;

  @NonNull
  public final EditText tvIdcardName;

  @NonNull
  public final EditText tvIdcardNumber;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvUploadPic;

  @Bindable
  protected RegistRequestBean mData;

  /**
   * Views arrive in a fixed positional order and are stored unchecked, so a caller must pass them
   * in exactly this order. _localFieldCount tells the base class how many observed objects to
   * track.
   */
  protected ActivityRegistInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etAccount, EditText etCompanyName, EditText etIdnumber,
      EditText etName, EditText etShopPhone, EditText etShopUsername, EditText etZfbAccount,
      ImageView ivCompanyPic, ImageView ivFirst, ImageView ivSecond, ImageView ivWork,
      RelativeLayout llBehindPic, LinearLayout llCompanyPic, LinearLayout llDanbao,
      LinearLayout llDate, RelativeLayout llFrontPic, LinearLayout llName, LinearLayout llNumber,
      LinearLayout llWorkPic, LinearLayout llZfbAccount, RadioButton rbShop, RadioButton rbWork,
      RadioGroup rg, RelativeLayout rlBehind, RelativeLayout rlCompanyPic, RelativeLayout rlFront,
      RelativeLayout rlWork, RelativeLayout rlWorkinfo, TitleBar titleBar, TextView tv1,
      TextView tv2, TextView tv3, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9, TextView tvBehindPic, TextView tvCompanyPic, TextView tvFrontPic,
      EditText tvIdcardDate, EditText tvIdcardName, EditText tvIdcardNumber, TextView tvJump,
      TextView tvUploadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etAccount = etAccount;
    this.etCompanyName = etCompanyName;
    this.etIdnumber = etIdnumber;
    this.etName = etName;
    this.etShopPhone = etShopPhone;
    this.etShopUsername = etShopUsername;
    this.etZfbAccount = etZfbAccount;
    this.ivCompanyPic = ivCompanyPic;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivWork = ivWork;
    this.llBehindPic = llBehindPic;
    this.llCompanyPic = llCompanyPic;
    this.llDanbao = llDanbao;
    this.llDate = llDate;
    this.llFrontPic = llFrontPic;
    this.llName = llName;
    this.llNumber = llNumber;
    this.llWorkPic = llWorkPic;
    this.llZfbAccount = llZfbAccount;
    this.rbShop = rbShop;
    this.rbWork = rbWork;
    this.rg = rg;
    this.rlBehind = rlBehind;
    this.rlCompanyPic = rlCompanyPic;
    this.rlFront = rlFront;
    this.rlWork = rlWork;
    this.rlWorkinfo = rlWorkinfo;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBehindPic = tvBehindPic;
    this.tvCompanyPic = tvCompanyPic;
    this.tvFrontPic = tvFrontPic;
    this.tvIdcardDate = tvIdcardDate;
    this.tvIdcardName = tvIdcardName;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvJump = tvJump;
    this.tvUploadPic = tvUploadPic;
  }

  /**
   * Implementations are expected to store the bean in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable RegistRequestBean data);

  @Nullable
  public RegistRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityRegistInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistInfo1Binding>inflateInternal(inflater, R.layout.activity_regist_info1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistInfo1Binding>inflateInternal(inflater, R.layout.activity_regist_info1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_regist_info1 rather than inflating a new
   * one.
   */
  public static ActivityRegistInfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistInfo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout resource.
    return (ActivityRegistInfo1Binding)bind(component, view, R.layout.activity_regist_info1);
  }
}
