/*
 * Declares the view fields and factory methods of the binding for the activity_regist_info2
 * layout, whose only data variable is a RegistRequestBean. The inflate overloads inflate that
 * layout and bind it, while bind wraps a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil's default component. setData is abstract, and getData returns
 * whatever mData holds.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

public abstract class ActivityRegistInfo2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etGongsi;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivFile;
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
    public final TextView tvJump;
    @Bindable
    @Nullable
    protected RegistRequestBean mData;

    /**
     * Stores views already located by the subclass; _localFieldCount is the number of observed
     * objects the subclass tracks.
     */
    protected ActivityRegistInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure, EditText etGongsi, EditText etName, EditText etPhone, ImageView ivFile
        , TitleBar titleBar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvJump
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etGongsi = etGongsi;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivFile = ivFile;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvJump = tvJump;
    }
    public abstract void setData(@Nullable RegistRequestBean Data);
    @Nullable
    public RegistRequestBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityRegistInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the result is typed as
        // this binding.
        return ViewDataBinding.<ActivityRegistInfo2Binding>inflateInternal(inflater, R.layout.activity_regist_info2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<ActivityRegistInfo2Binding>inflateInternal(inflater, R.layout.activity_regist_info2, null, false, component);
    }
    public static ActivityRegistInfo2Binding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistInfo2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_regist_info2, using the given component.
        return (ActivityRegistInfo2Binding)bind(component, view, R.layout.activity_regist_info2);
    }
}
