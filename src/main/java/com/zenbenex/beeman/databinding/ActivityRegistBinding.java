/*
 * Declares the view fields, the bindable RegistRequestBean and the factory methods for the
 * activity_regist layout. A concrete subclass passes the inflated views into the protected
 * constructor, which stores each one in its final field, and implements setData. getData returns
 * mData as that subclass left it. inflate creates the layout and bind wraps a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default one.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ActivityRegistBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not Button, unlike btnSure.
     */
    @NonNull
    public final TextView btCode;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivPic;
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
    public final TextView tvPrivatePolicy;
    @NonNull
    public final TextView tvUserPolicy;
    @Bindable
    protected RegistRequestBean mData;
    /**
     * localFieldCount is the number of observed fields the subclass will use, and each view is
     * stored in the field of the same name.
     */
    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCode, Button btnSure, CheckBox cb, EditText etCode, EditText etConfirmPassword, EditText etInviteCode, EditText etName, EditText etPassword, EditText etPhone, ImageView ivPic, TitleBar titleBar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvPrivatePolicy, TextView tvUserPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCode = btCode;
        this.btnSure = btnSure;
        this.cb = cb;
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etInviteCode = etInviteCode;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivPic = ivPic;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvPrivatePolicy = tvPrivatePolicy;
        this.tvUserPolicy = tvUserPolicy;
    }
    /**
     * Implemented by the concrete binding, which decides whether the bean is observed and whether
     * a rebind is requested.
     */
    public abstract void setData(@Nullable RegistRequestBean Data);
    @Nullable
    public RegistRequestBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_regist, adding it to root when attachToRoot is true, and
        // returns the typed binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }
    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_regist.
        return (ActivityRegistBinding) bind(component, view, R.layout.activity_regist);
    }
}
