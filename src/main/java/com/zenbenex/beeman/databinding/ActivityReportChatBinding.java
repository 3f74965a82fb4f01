/*
 * Abstract holder for the activity_report_chat views: two RecyclerViews, the title bar and tvComm,
 * plus the ReportPersonRequestBean in mData. The static inflate methods create a new tree from
 * R.layout.activity_report_chat, and the bind methods wrap an existing one. setData is abstract,
 * and getData returns mData as it stands.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ReportPersonRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

/**
 * Views of activity_report_chat and the report being written; its content is edited in both directions.
 */
public abstract class ActivityReportChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComm;

  @Bindable
  protected ReportPersonRequestBean mData;

  /**
   * Stores the views passed in by the subclass. The two RecyclerViews share a type, so swapping
   * rvAddPic and rvType in a call would still compile.
   */
  protected ActivityReportChatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAddPic, RecyclerView rvType, TitleBar titleBar, TextView tvComm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddPic = rvAddPic;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvComm = tvComm;
  }

  public abstract void setData(@Nullable ReportPersonRequestBean data);

  @Nullable
  public ReportPersonRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. root supplies layout parameters and, when
    // attachToRoot is true, also receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportChatBinding>inflateInternal(inflater, R.layout.activity_report_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportChatBinding>inflateInternal(inflater, R.layout.activity_report_chat, null, false, component);
  }

  public static ActivityReportChatBinding bind(@NonNull View view) {
    // Reuses a binding already tied to view; otherwise view has to be the root of an inflated
    // activity_report_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportChatBinding)bind(component, view, R.layout.activity_report_chat);
  }
}
