/*
 * Gives typed access to the title bar and the tvHelpTitle and tvHelpContent text views of
 * activity_account_knowledge_new. It also has static helpers that inflate this layout or bind to a
 * view made from it. Every overload reaches inflateInternal or the inherited bind with
 * R.layout.activity_account_knowledge_new. The Impl subclass passes the three views into the
 * protected constructor.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityAccountKnowledgeNewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * tvHelpContent comes before tvHelpTitle here, which differs from their slot order in the
   * subclass; both are TextView, so a swapped argument would still compile and callers must match
   * by name.
   */
  protected ActivityAccountKnowledgeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvHelpContent, TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvHelpContent = tvHelpContent;
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ActivityAccountKnowledgeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root is optional and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKnowledgeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountKnowledgeNewBinding>inflateInternal(inflater, R.layout.activity_account_knowledge_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountKnowledgeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKnowledgeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountKnowledgeNewBinding>inflateInternal(inflater, R.layout.activity_account_knowledge_new, null, false, component);
  }

  public static ActivityAccountKnowledgeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountKnowledgeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_account_knowledge_new for the cast to hold.
    return (ActivityAccountKnowledgeNewBinding)bind(component, view, R.layout.activity_account_knowledge_new);
  }
}
