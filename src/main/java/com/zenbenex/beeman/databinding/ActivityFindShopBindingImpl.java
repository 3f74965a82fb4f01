/*
 * Two-way binding between an UploadShopRequestBean and five text views of the find-shop layout.
 * setData registers the bean as observed field 0, so its property-change events reach
 * onChangeData, which sets one dirty bit per property. executeBindings then reads only the
 * properties whose own bit, the whole-bean bit or the full-refresh bit is set, and writes them
 * into their views. In the other direction, five InverseBindingListeners are attached as text
 * watchers when the full-refresh bit 0x40 is set and copy each view's text into the matching bean
 * setter. The dirty word is changed under the object lock and swapped to zero at the start of each
 * executeBindings.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.widget.TitleBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityFindShopBindingImpl extends ActivityFindShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 belong to the five bound text views and are not found through this id table;
     * the ids here take slots 6 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_3, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.tv_5, 11);
        sViewsWithIds.put(R.id.tv_6, 12);
        sViewsWithIds.put(R.id.iv_pic, 13);
        sViewsWithIds.put(R.id.btn_sure, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of etName, including when executeBindings sets the text, which
        // writes the same string back; with no bean set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // data
            UploadShopRequestBean data = mData;

            if (data != null) {
                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: tvLocation's text goes to data.address.
     */
    private InverseBindingListener tvLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.address
            //         is data.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLocation);
            // localize variables for thread safety
            // data
            UploadShopRequestBean data = mData;

            if (data != null) {
                data.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: etDetailAddress's text goes to data.detail.
     */
    private InverseBindingListener etDetailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.detail
            //         is data.setDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDetailAddress);
            // localize variables for thread safety
            // data
            UploadShopRequestBean data = mData;

            if (data != null) {
                data.setDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etPhone's text is stored as the raw string in data.contact_tel, with no parsing or
     * validation.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contact_tel
            //         is data.setContact_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data
            UploadShopRequestBean data = mData;

            if (data != null) {
                data.setContact_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: etCategory's text goes to data.category.
     */
    private InverseBindingListener etCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.category
            //         is data.setCategory((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCategory);
            // localize variables for thread safety
            // data
            UploadShopRequestBean data = mData;

            if (data != null) {
                data.setCategory(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFindShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the bound views at 1 to 5 and the id-only views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the bean; the four EditText casts and
        // the final TextView take slots 1 to 5.
        super(bindingComponent, root, 1
            , (Button) bindings[14]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (RoundedImageView) bindings[13]
            , (TitleBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        // The bound views' tags are cleared now that mapping has located them.
        this.etCategory.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.tvLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only 0x40, yet every property is reread, because each read mask contains 0x40 (e.g.
     * 0x43 & 0x40 is non-zero); 0x40 also attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Returns false for any id but BR.data; a value that is not an UploadShopRequestBean throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((UploadShopRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UploadShopRequestBean Data) {
        // updateRegistration moves observation of field 0 from the previous bean to this one, so
        // later property changes reach onFieldChange; 0x1 then makes executeBindings reread all
        // five properties, since every read mask contains it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists; returning true tells the library the flags changed and a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UploadShopRequestBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all, sent when the whole bean changed, sets the whole-bean bit; each named property sets
     * its own bit, and any other id returns false, so no rebind follows.
     */
    private boolean onChangeData(UploadShopRequestBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.contact_tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets new bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless it is read below, so a null bean writes null into its view.
        java.lang.String dataTitle = null;
        java.lang.String dataAddress = null;
        java.lang.String dataDetail = null;
        java.lang.String dataContact_tel = null;
        java.lang.String dataCategory = null;
        UploadShopRequestBean data = mData;

        // 0x7f is the union of all seven bits; when none is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the property's own bit plus 0x1 and 0x40: 0x43 = 0x40 | 0x2 | 0x1, so
            // title is read after its own change, a new bean or a full refresh.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.detail
                        dataDetail = data.getDetail();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read data.contact_tel
                        dataContact_tel = data.getContact_tel();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.category
                        dataCategory = data.getCategory();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etCategory, dataCategory);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDetailAddress, dataDetail);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etName, dataTitle);
        }
        // Views are written only for their own mask: a change to contact_tel alone leaves 0x10,
        // which matches 0x51 but none of 0x61, 0x49, 0x43 or 0x45, so only etPhone is updated.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etPhone, dataContact_tel);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLocation, dataAddress);
        }
        // Only the initial all-ones word and invalidateAll set 0x40, so setData and property
        // changes never re-attach the watchers.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLocation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLocationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCategory, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCategoryandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.address
        flag 3 (0x8L): data.detail
        flag 4 (0x10L): data.contact_tel
        flag 5 (0x20L): data.category
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
