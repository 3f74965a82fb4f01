/*
 * Binds the login layout in both directions: the phone EditText shows data.phone, and typing in it
 * writes back through setPhone. setData registers the bean for change events and sets flag 0x1,
 * onFieldChange turns a phone change into 0x2, and invalidateAll sets 0x4. executeBindings takes
 * and clears these flags, copies the phone into the field when any of them is set, and attaches
 * the text watcher only when 0x4 is set.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginRequestBean;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_phone is not listed because it is bound by an expression, so mapBindings finds it by
        // its binding tag and puts it in slot 1. The listed ids take slots 2 to 8, which makes 9
        // slots with the root at 0.
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_get_yzm, 3);
        sViewsWithIds.put(R.id.tv_yzm, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.tv_agree, 6);
        sViewsWithIds.put(R.id.tv_user_agreement, 7);
        sViewsWithIds.put(R.id.tv_private_agreement, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the field's text changes and reads mData at that moment, so the current bean
        // receives the text. When no bean is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data
            LoginRequestBean data = mData;

            if (data != null) {
                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: index 0 holds the data bean, so its change events reach
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks work that is tied to no value. Besides forcing the phone text to
                // refresh, it is the only flag that attaches the text watcher, so the watcher is
                // added once per invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((LoginRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LoginRequestBean Data) {
        // Moves observation from the previous bean to this one, so changes on the old bean no
        // longer mark this binding dirty. Null just drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding that its data variable changed. The view update itself
        // comes from the flag and the rebind request.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LoginRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LoginRequestBean Data, int fieldId) {
        // BR._all means any property may have changed, so it sets the same flag as a new bean.
        // Returning true asks the parent to schedule a rebind; returning false for other fields
        // leaves the view alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        LoginRequestBean data = mData;

        // 0x7 covers a new bean, a phone change and full invalidation. For example, setData sets
        // 0x1, and 0x1 & 0x7 = 1, so the phone is read. A null bean leaves dataPhone null, which
        // clears the field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
        // After setData alone, dirtyFlags is 0x1 and 0x1 & 0x4 = 0, so the watcher is not added
        // again. Only invalidateAll, and therefore the constructor, adds it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.phone
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
