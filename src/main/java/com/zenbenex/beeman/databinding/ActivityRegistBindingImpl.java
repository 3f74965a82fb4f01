/*
 * Keeps a RegistRequestBean and the six EditText fields of the registration screen in step, in
 * both directions. setData registers the bean as observed field 0 and marks it dirty,
 * onFieldChange and onChangeData turn bean property-change ids into bits of mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock, reads only the getters whose bits
 * are set and writes the values into the EditTexts. The six InverseBindingListener fields run the
 * other way, copying each field's text back into the bean through its setter. Flag 0x80, set by
 * invalidateAll, is also what attaches those listeners as text watchers, so they are wired on a
 * full bind.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    /**
     * No included layouts, so mapBindings is handed null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to their slot in the bindings array;
     * slots 7 to 18 come from this table, while slots 0 to 6 (the root LinearLayout and the six
     * bound EditTexts) are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.bt_code, 11);
        sViewsWithIds.put(R.id.tv_3, 12);
        sViewsWithIds.put(R.id.tv_4, 13);
        sViewsWithIds.put(R.id.tv_5, 14);
        sViewsWithIds.put(R.id.cb, 15);
        sViewsWithIds.put(R.id.tv_private_policy, 16);
        sViewsWithIds.put(R.id.tv_user_policy, 17);
        sViewsWithIds.put(R.id.btn_sure, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 19 slots, indexes 0 to 18,
     * which is the range every index used in the private constructor must stay within.
     */
    public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, at local field id 0, which
        // setData and onFieldChange both rely on. Each slot cast here must line up with the
        // parameter order of the superclass constructor, and each cast throws ClassCastException
        // if the layout puts a different view type at that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The tags were only needed to locate these views during mapBindings; they are cleared
        // once the views are held in fields.
        this.etCode.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etInviteCode.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first full bind; without it no field would be filled and no text watcher
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 7. Because 0x80 is part of every
                // per-field mask in executeBindings (0x91, 0x89, 0x83, 0x85, 0xc1, 0xa1), one pass
                // reads all six getters, calls setText on all six fields and attaches the
                // watchers. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 7 alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (6 == variableId) {
            setData((com.zenbenex.beeman.bean.RegistRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenbenex.beeman.bean.RegistRequestBean Data) {
        // Moves the property-change listener from the previous bean, if any, to this one under
        // local field id 0, so later setter notifications reach onChangeData; a null bean just
        // drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 is in every per-field mask, so a new bean refreshes all six EditTexts on
            // the next pass, without reattaching the watchers (that needs 0x80).
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding object that its "data" property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenbenex.beeman.bean.RegistRequestBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to one dirty bit, so only the matching field is refreshed. Example:
     * a change to phone arrives as id 13, sets 0x4, and in executeBindings only the mask 0x85
     * matches, so just etPhone is read and set. Id 0 means the whole object changed and sets 0x1,
     * which refreshes every field. Returning true lets the base class request a rebind; unknown
     * ids return false and change nothing.
     */
    private boolean onChangeData(com.zenbenex.beeman.bean.RegistRequestBean Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // phone
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // sms_code
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // password
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // confirm_password
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // inviter_code
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its bit is set and the bean is non-null; with a null bean a
        // full pass hands null to setText for all six fields.
        java.lang.String dataPassword = null;
        java.lang.String dataSms_code = null;
        java.lang.String dataUsername = null;
        java.lang.String dataPhone = null;
        java.lang.String dataInviter_code = null;
        java.lang.String dataConfirm_password = null;
        com.zenbenex.beeman.bean.RegistRequestBean data = mData;

        // 0xff covers all eight flags, so this skips every getter when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80 | 0x10 | 0x1: a full invalidation, a password change (id 12) or a new
            // bean. For example, after setData only 0x1 is set, and 0x1 & 0x91 is non-zero, so
            // password is read.
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (data != null) {
                        // read data.sms_code
                        dataSms_code = data.getSms_code();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (data != null) {
                        // read data.username
                        dataUsername = data.getUsername();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (data != null) {
                        // read data.inviter_code
                        dataInviter_code = data.getInviter_code();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (data != null) {
                        // read data.confirm_password
                        dataConfirm_password = data.getConfirm_password();
                    }
            }
        }
        // Each setText uses the same mask as the read above, so a field is only written when its
        // value was actually fetched. TextViewBindingAdapter.setText skips the view when the text
        // already matches, so text echoed back through the inverse listener does not reset the
        // cursor.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataSms_code);
        }
        // Only a pass that includes flag 7 attaches the watchers. Only the after-change callback
        // is supplied; it is the InverseBindingListener that copies the typed text back into the
        // bean.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, dataConfirm_password);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, dataInviter_code);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUsername);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPassword);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
    }
    /**
     * Reads etCode's current text as a String and stores it as sms_code. If no bean is set, the
     * typed text is not stored anywhere. If the setter reports property id 18, onChangeData sets
     * 0x8 and the next pass writes the same text back, which setText leaves alone.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.sms_code
            //         is data.setSms_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setSms_code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for etConfirmPassword and confirm_password, whose change id 3 maps to bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.confirm_password
            //         is data.setConfirm_password((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setConfirm_password(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for etInviteCode and inviter_code, whose change id 9 maps to bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inviter_code
            //         is data.setInviter_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setInviter_code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for etName, which feeds username; its change id 22 maps to bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for etPassword and password, whose change id 12 maps to bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for etPhone and phone, whose change id 13 maps to bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.username
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.sms_code
        flag 4 (0x10L): data.password
        flag 5 (0x20L): data.confirm_password
        flag 6 (0x40L): data.inviter_code
        flag 7 (0x80L): null
    flag mapping end*/
}
