/*
 * Binds the three password fields in both directions. executeBindings copies the bean's
 * oldPassword, password and confirmPassword into the EditTexts, and three text watchers copy typed
 * text back through the matching setters. setData registers the bean in observer slot 0, stores it
 * and sets bit 0x1. A whole-bean notification sets the same bit through onFieldChange, while
 * invalidateAll sets 0x2, which also attaches the watchers. Each pass takes and clears the flags
 * under the object lock, so a change that arrives during a pass stays set for the next one.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

public class ActivityChangePassBindingImpl extends ActivityChangePassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the expression-bound EditTexts after the root in slot 0, so the id'd
        // title bar and button take slots 4 and 5 of a 6-entry array.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.oldPassword
            //         is data.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // data
            ModifyPwdRequestBean data = mData;

            if (data != null) {
                data.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data
            ModifyPwdRequestBean data = mData;

            if (data != null) {
                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword
            //         is data.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data
            ModifyPwdRequestBean data = mData;

            if (data != null) {
                data.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the bean; index 0 is both where setData registers it
        // and what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (TitleBar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the text watchers, so a full refresh is needed once; it
                // also rewrites the text, because the text update matches either bit.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((ModifyPwdRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ModifyPwdRequestBean Data) {
        // Runs before the bean is stored so the listener moves from the previous bean to this one;
        // without it, a replaced bean could still mark the fields dirty and this bean's
        // notifications would be missed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ModifyPwdRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ModifyPwdRequestBean Data, int fieldId) {
        // Only BR._all, a notification for the whole bean, sets the bit and returns true so that a
        // rebind follows; any other field id returns false and the fields keep their text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String dataOldPassword = null;
        java.lang.String dataPassword = null;
        java.lang.String dataConfirmPassword = null;
        ModifyPwdRequestBean data = mData;

        // Either bit refreshes the text: setData(bean) gives 0x1, and 0x1 & 0x3 is nonzero, so all
        // three fields are rewritten, while a null bean writes null to each.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.oldPassword
                    dataOldPassword = data.getOldPassword();
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataOldPassword);
            // On later passes the watchers are already attached, so a changed text also writes
            // back into the bean; TextViewBindingAdapter.setText leaves a field untouched when its
            // text already matches, which ends the round trip.
            TextViewBindingAdapter.setText(this.mboundView2, dataPassword);
            TextViewBindingAdapter.setText(this.mboundView3, dataConfirmPassword);
        }
        // Watchers are attached after the text is set, so on the first pass filling the fields
        // does not call the bean's setters; they are attached only on a full refresh because the
        // listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
