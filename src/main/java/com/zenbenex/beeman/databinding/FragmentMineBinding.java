/*
 * Declares the id-bearing views of the fragment_mine layout, along with the AccountBean variable
 * mData that the layout binds. These are a RelativeLayout header, a CircleImageView, LinearLayout
 * rows and many TextViews. Callers get an instance from the inflate or bind factories, which
 * resolve R.layout.fragment_mine with the default binding component, and then supply account data
 * through setData. setData is abstract so the concrete binding can register the bean, mark it
 * dirty and schedule the rebind. getData returns whatever was stored last, which is null before
 * the first call.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.AccountBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flTop;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llMyFind;

  @NonNull
  public final LinearLayout llMyHmd;

  @NonNull
  public final LinearLayout llMyMap;

  @NonNull
  public final LinearLayout llMySz;

  @NonNull
  public final LinearLayout llMyTj;

  @NonNull
  public final LinearLayout llMyYj;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final TextView tvComein;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvTodayIncome;

  @Bindable
  protected AccountBean mData;

  /**
   * The 27 views must be passed in this alphabetical order of field names. With so many TextView
   * parameters, a shift of one position still compiles but wires text to the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flTop, CircleImageView ivHead, LinearLayout llMyFind, LinearLayout llMyHmd,
      LinearLayout llMyMap, LinearLayout llMySz, LinearLayout llMyTj, LinearLayout llMyYj,
      RelativeLayout rlMine, LinearLayout rlName, TextView tvComein, TextView tvDistribution,
      TextView tvFind, TextView tvFinishNum, TextView tvFinishRate, TextView tvHelp,
      TextView tvInvite, TextView tvInviteCode, TextView tvKefu, TextView tvMap, TextView tvMoney,
      TextView tvName, TextView tvServiceScore, TextView tvSet, TextView tvSport, TextView tvStats,
      TextView tvTodayIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.ivHead = ivHead;
    this.llMyFind = llMyFind;
    this.llMyHmd = llMyHmd;
    this.llMyMap = llMyMap;
    this.llMySz = llMySz;
    this.llMyTj = llMyTj;
    this.llMyYj = llMyYj;
    this.rlMine = rlMine;
    this.rlName = rlName;
    this.tvComein = tvComein;
    this.tvDistribution = tvDistribution;
    this.tvFind = tvFind;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishRate = tvFinishRate;
    this.tvHelp = tvHelp;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvKefu = tvKefu;
    this.tvMap = tvMap;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvServiceScore = tvServiceScore;
    this.tvSet = tvSet;
    this.tvSport = tvSport;
    this.tvStats = tvStats;
    this.tvTodayIncome = tvTodayIncome;
  }

  /**
   * Accepts null. The concrete binding stores the bean in mData, registers it for change events
   * and schedules a rebind.
   */
  public abstract void setData(@Nullable AccountBean data);

  @Nullable
  public AccountBean getData() {
    return mData;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Uses the caller's component instead of the default one. The non-deprecated overloads route
    // here.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
