/*
 * Keeps the three EditTexts of activity_regist_info2 in step with a RegistRequestBean in both
 * directions. setData registers the bean as observed slot 0, stores it in mData and schedules a
 * rebind. When the bean reports a property change, onFieldChange routes it to onChangeData, which
 * turns the property id into a dirty bit. executeBindings copies into the views only the values
 * whose bits are set, while three InverseBindingListeners, installed as text watchers on a full
 * rebind, copy typed text back into the bean. The dirty bits are shared state guarded by
 * synchronizing on this.
 */
package com.zenbenex.beeman.databinding;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_regist_info2: the three guarantor fields are bound in both directions to
 * data.shop_title, data.shop_name and data.shop_phone of the RegistRequestBean. Dirty bits: 0x1 the
 * bean was replaced, 0x2/0x4/0x8 one property changed, 0x10 rebind everything and install the
 * text watchers.
 */
@SuppressWarnings("unchecked")
public class ActivityRegistInfo2BindingImpl extends ActivityRegistInfo2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound EditTexts, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are views located by id; the highest slot, 11, must stay below the count
        // of 12 given to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_3, 7);
        sViewsWithIds.put(R.id.tv_4, 8);
        sViewsWithIds.put(R.id.iv_file, 9);
        sViewsWithIds.put(R.id.tv_jump, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGongsiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etGongsi once executeBindings has installed it as a watcher,
        // reading the text as a String and passing it to setShop_title.
        @Override
        public void onChange() {
            // Inverse of data.shop_title
            //         is data.setShop_title((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGongsi);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            // With no bean set, typed text lives only in the EditText. A later setData then
            // overwrites the field with the new bean's value, because bit 0x1 re-sets all three
            // texts.
            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setShop_title(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.shop_name
            //         is data.setShop_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setShop_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the etGongsi listener, but for etPhone; the raw String goes to setShop_phone
        // with no trimming or format check here.
        @Override
        public void onChange() {
            // Inverse of data.shop_phone
            //         is data.setShop_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.RegistRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setShop_phone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRegistInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 entries: slot 0 the root, slots 1 to 3 the tagged EditTexts, and
        // slots 4 to 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the RegistRequestBean (data).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags mapBindings used to locate the EditTexts and the root; the
        // fields now hold the views.
        this.etGongsi.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, so all three texts are set and the
                // watchers installed; assigning replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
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
        // variable id of "data"
        if (6 == variableId) {
            // A value of another type fails this cast with ClassCastException; an unknown id
            // changes nothing and returns false.
            setData((com.zenbenex.beeman.bean.RegistRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenbenex.beeman.bean.RegistRequestBean Data) {
        // Moves the change listener from the old bean to the new one before mData changes, so a
        // replaced bean no longer marks this binding dirty; null just drops the registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all three text masks, so a new bean re-reads every field. The watchers
            // are not reinstalled because 0x10 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that data changed, then schedules executeBindings
        // instead of running it now, so several quick setData calls are applied in one pass.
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
     * Turns a property id of the bean into a dirty bit. Returning true makes the base class
     * schedule a rebind, while false ignores the change. For example, a shop_name change arrives
     * as id 15 and sets 0x4, and of the masks only 0x15 matches, so only etName is refreshed.
     */
    private boolean onChangeData(com.zenbenex.beeman.bean.RegistRequestBean Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // shop_title
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // shop_name
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // shop_phone
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change reported while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShop_title = null;
        java.lang.String dataShop_name = null;
        java.lang.String dataShop_phone = null;
        // mData is read once, so every getter below uses the same bean even if setData runs during
        // this pass.
        com.zenbenex.beeman.bean.RegistRequestBean data = mData;

        // 0x1f covers all five bits. Each inner mask joins one property bit with 0x1 and 0x10; for
        // example, 0x13 is 0x10 | 0x2 | 0x1 for shop_title.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                    // With a null bean dataShop_title stays null, and writing it to etGongsi
                    // clears the field.
                    if (data != null) {
                        // read data.shop_title
                        dataShop_title = data.getShop_title();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (data != null) {
                        // read data.shop_name
                        dataShop_name = data.getShop_name();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (data != null) {
                        // read data.shop_phone
                        dataShop_phone = data.getShop_phone();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGongsi, dataShop_title);
        }
        // Only the full-rebind bit installs the watchers, so they attach once per invalidateAll
        // rather than on each property change. The adapter replaces the watcher it set earlier on
        // the same view, so repeat calls do not stack.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGongsi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGongsiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // On a full rebind the etName watcher is already attached by now, so if this setText
        // changes the text, the inverse listener writes the same value back through setShop_name.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataShop_name);
        }
        // Reached on bits 0x1, 0x8 or 0x10. As with etName, on a full rebind the new watcher
        // echoes a changed text back through setShop_phone.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataShop_phone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.shop_title
        flag 2 (0x4L): data.shop_name
        flag 3 (0x8L): data.shop_phone
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
