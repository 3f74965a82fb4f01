/*
 * Abstract binding that exposes the views of R.layout.activity_chat as public final fields and
 * holds one bindable variable, a LoginResultBean. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind, with the result cast to this type. The concrete subclass collects the
 * views and passes them to the protected constructor. It also supplies setData, so whether setting
 * the bean changes any view is decided there.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.widget.TitleBar;
import com.zenbenex.beeman.widget.voicerecordview.EaseVoiceRecorderView;

/**
 * Views of R.layout.activity_chat and its variable data, the signed-in rider whose name and avatar
 * go with each sent message (the layout shows none of it).
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final Button butSend;

  @NonNull
  public final Button buttonJia;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnzhu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Written only by the subclass's setData and returned by getData; it stays null until setData is
   * first called.
   */
  @Bindable
  protected LoginResultBean mData;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the chat subclass passes
   * 0.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butSend, Button buttonJia, EditText editMsg, ImageView ivVoice,
      LinearLayout panelContent, RecyclerView rvMsg, TitleBar titleBar, TextView tvAnzhu,
      TextView tvLocation, TextView tvPic, TextView tvVideo, EaseVoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSend = butSend;
    this.buttonJia = buttonJia;
    this.editMsg = editMsg;
    this.ivVoice = ivVoice;
    this.panelContent = panelContent;
    this.rvMsg = rvMsg;
    this.titleBar = titleBar;
    this.tvAnzhu = tvAnzhu;
    this.tvLocation = tvLocation;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * ActivityChatBindingImpl's version only stores the bean, without marking anything dirty or
   * requesting a rebind.
   */
  public abstract void setData(@Nullable LoginResultBean data);

  @Nullable
  public LoginResultBean getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_chat instead of inflating a new one.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
