/*
 * Ties a registration form layout to a RegistRequestBean in both directions: executeBindings
 * copies the bean's name, id_no, zfbaccount, shop_title, shop_name and shop_phone into nine text
 * fields, and the InverseBindingListener fields copy edited text back through the bean's setters.
 * setData and onChangeData record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks match. Three pairs of fields read and write the same property, and the text
 * watchers that drive the listeners are attached only on a full invalidation.
 */
package com.zenbenex.beeman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.RegistRequestBean;

public class ActivityRegistInfo1BindingImpl extends ActivityRegistInfo1Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array,
     * slots 10 to 46; slot 0 is the root and slots 1 to 9 are the views the expressions read and
     * write.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.rb_work, 12);
        sViewsWithIds.put(R.id.rb_shop, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.rl_workinfo, 16);
        sViewsWithIds.put(R.id.tv_3, 17);
        sViewsWithIds.put(R.id.rlWork, 18);
        sViewsWithIds.put(R.id.ll_work_pic, 19);
        sViewsWithIds.put(R.id.iv_work, 20);
        sViewsWithIds.put(R.id.tv_upload_pic, 21);
        sViewsWithIds.put(R.id.rl_front, 22);
        sViewsWithIds.put(R.id.ll_front_pic, 23);
        sViewsWithIds.put(R.id.iv_first, 24);
        sViewsWithIds.put(R.id.tv_front_pic, 25);
        sViewsWithIds.put(R.id.rl_behind, 26);
        sViewsWithIds.put(R.id.ll_behind_pic, 27);
        sViewsWithIds.put(R.id.iv_second, 28);
        sViewsWithIds.put(R.id.tv_behind_pic, 29);
        sViewsWithIds.put(R.id.ll_name, 30);
        sViewsWithIds.put(R.id.ll_number, 31);
        sViewsWithIds.put(R.id.ll_date, 32);
        sViewsWithIds.put(R.id.tv_idcard_date, 33);
        sViewsWithIds.put(R.id.ll_zfb_account, 34);
        sViewsWithIds.put(R.id.tv_5, 35);
        sViewsWithIds.put(R.id.ll_danbao, 36);
        sViewsWithIds.put(R.id.tv_6, 37);
        sViewsWithIds.put(R.id.tv_7, 38);
        sViewsWithIds.put(R.id.tv_8, 39);
        sViewsWithIds.put(R.id.tv_9, 40);
        sViewsWithIds.put(R.id.rl_company_pic, 41);
        sViewsWithIds.put(R.id.ll_company_pic, 42);
        sViewsWithIds.put(R.id.iv_company_pic, 43);
        sViewsWithIds.put(R.id.tv_company_pic, 44);
        sViewsWithIds.put(R.id.tv_jump, 45);
        sViewsWithIds.put(R.id.btn_sure, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etAccount; with no bean bound the edit is dropped,
        // otherwise the text replaces zfbaccount.
        @Override
        public void onChange() {
            // etAccount text -> data.zfbaccount
            java.lang.String text = TextViewBindingAdapter.getTextString(etAccount);
            // mData is read once into a local so the null check and the setter call see the same
            // bean even if setData runs in between.
            RegistRequestBean data = mData;
            if (data != null) {
                data.setZfbaccount(text);
            }
        }
    };
    /**
     * etCompanyName edits go to shop_title, the same property executeBindings writes back into
     * this field.
     */
    private InverseBindingListener etCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etCompanyName text -> data.shop_title
            java.lang.String text = TextViewBindingAdapter.getTextString(etCompanyName);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setShop_title(text);
            }
        }
    };
    /**
     * etIdnumber edits go to id_no, which tvIdcardNumber also writes.
     */
    private InverseBindingListener etIdnumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etIdnumber text -> data.id_no
            java.lang.String text = TextViewBindingAdapter.getTextString(etIdnumber);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setId_no(text);
            }
        }
    };
    /**
     * etName edits go to name, which tvIdcardName also writes.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etName text -> data.name
            java.lang.String text = TextViewBindingAdapter.getTextString(etName);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setName(text);
            }
        }
    };
    /**
     * etShopPhone edits go to shop_phone.
     */
    private InverseBindingListener etShopPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etShopPhone text -> data.shop_phone
            java.lang.String text = TextViewBindingAdapter.getTextString(etShopPhone);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setShop_phone(text);
            }
        }
    };
    /**
     * etShopUsername edits go to shop_name.
     */
    private InverseBindingListener etShopUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etShopUsername text -> data.shop_name
            java.lang.String text = TextViewBindingAdapter.getTextString(etShopUsername);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setShop_name(text);
            }
        }
    };
    private InverseBindingListener etZfbAccountandroidTextAttrChanged = new InverseBindingListener() {
        // etZfbAccount writes the same zfbaccount property as etAccount, so whichever field was
        // edited last holds the bean's value.
        @Override
        public void onChange() {
            // etZfbAccount text -> data.zfbaccount
            java.lang.String text = TextViewBindingAdapter.getTextString(etZfbAccount);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setZfbaccount(text);
            }
        }
    };
    private InverseBindingListener tvIdcardNameandroidTextAttrChanged = new InverseBindingListener() {
        // tvIdcardName shares name with etName; an edit in either replaces the other's value in
        // the bean.
        @Override
        public void onChange() {
            // tvIdcardName text -> data.name
            java.lang.String text = TextViewBindingAdapter.getTextString(tvIdcardName);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setName(text);
            }
        }
    };
    private InverseBindingListener tvIdcardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // tvIdcardNumber shares id_no with etIdnumber in the same way.
        @Override
        public void onChange() {
            // tvIdcardNumber text -> data.id_no
            java.lang.String text = TextViewBindingAdapter.getTextString(tvIdcardNumber);
            RegistRequestBean data = mData;
            if (data != null) {
                data.setId_no(text);
            }
        }
    };

    /**
     * Collects the root and every bound or id-mapped view into a 47-slot array, indices 0 to 46,
     * before delegating.
     */
    public ActivityRegistInfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityRegistInfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only slot 0, which setData fills with the bean.
        // The casts must follow the parent constructor's parameter order, because a wrong index
        // would assign the wrong view or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the tag each bound view carried once mapBindings has located it.
        this.etAccount.setTag(null);
        this.etCompanyName.setTag(null);
        this.etIdnumber.setTag(null);
        this.etName.setTag(null);
        this.etShopPhone.setTag(null);
        this.etShopUsername.setTag(null);
        this.etZfbAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdcardName.setTag(null);
        this.tvIdcardNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets only bit 0x40, replacing the all-ones initial value, so the first executeBindings
        // reads every property and attaches all nine text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, since 0x40 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change being recorded and
            // executeBindings clearing the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. Other ids return false without touching state,
        // and a value that is not a RegistRequestBean throws ClassCastException at the cast.
        if (6 == variableId) {
            setData((com.zenbenex.beeman.bean.RegistRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenbenex.beeman.bean.RegistRequestBean Data) {
        // Moves the property listener from the old bean to the new one, so later property changes
        // on the bean arrive through onFieldChange with localFieldId 0; a null bean leaves every
        // local null on the next rebind, and each setText call then receives null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone refreshes every field, because each property mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6, the data, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so a change reported for any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenbenex.beeman.bean.RegistRequestBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the bean's property ids to dirty bits as the flag mapping lists them: 0 sets 0x1 (the
     * whole bean), 11 sets 0x2, 8 sets 0x4, 17 sets 0x8, 15 sets 0x10 and 16 sets 0x20. A true
     * result tells the base class to schedule a rebind; any other id returns false and changes
     * nothing.
     */
    private boolean onChangeData(com.zenbenex.beeman.bean.RegistRequestBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change recorded while the bindings
        // run sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataZfbaccount = null;
        java.lang.String dataId_no = null;
        java.lang.String dataShop_title = null;
        java.lang.String dataId_name = null;
        java.lang.String dataShop_name = null;
        java.lang.String dataShop_phone = null;

        // 0x7f covers all seven bits. Each read below runs only when its own mask matches and a
        // bean is bound; otherwise its local stays null.
        if ((dirtyFlags & 0x7fL) != 0) {


                // zfbaccount has no bit of its own, so it is re-read only when the whole bean
                // (0x1) or everything (0x40) is dirty. Example: a name change alone sets 0x2, and
                // 0x2 & 0x41 is 0, so zfbaccount is skipped.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (mData != null) {
                            // read data.zfbaccount
                            dataZfbaccount = mData.getZfbaccount();
                        }
                }


                // 0x45 is the id_no bit 0x4 plus 0x1 and 0x40; the reads below follow the same
                // pattern with their own bit.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (mData != null) {
                            // read data.id_no
                            dataId_no = mData.getId_no();
                        }
                }


                if ((dirtyFlags & 0x49L) != 0) {
                        if (mData != null) {
                            // read data.shop_title
                            dataShop_title = mData.getShop_title();
                        }
                }


                // The mask 0x43 holds the name bit 0x2; the result goes into the local
                // dataId_name.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (mData != null) {
                            // read data.name
                            dataId_name = mData.getName();
                        }
                }


                if ((dirtyFlags & 0x51L) != 0) {
                        if (mData != null) {
                            // read data.shop_name
                            dataShop_name = mData.getShop_name();
                        }
                }


                if ((dirtyFlags & 0x61L) != 0) {
                        if (mData != null) {
                            // read data.shop_phone
                            dataShop_phone = mData.getShop_phone();
                        }
                }
        }
        // The writes reuse the read masks, so a view is only written when its value was just read;
        // a differing mask would write the null default into the field.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataZfbaccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZfbAccount, dataZfbaccount);
        }
        // Only a full invalidation (bit 0x40) attaches the watchers, so they are installed once
        // after construction and not on each bean change. The before and on callbacks are null,
        // leaving only the inverse listener to run.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdnumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdnumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZfbAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZfbAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdcardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdcardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdcardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdcardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, dataShop_title);
        }
        // etIdnumber and its twin tvIdcardNumber receive the same value.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdnumber, dataId_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNumber, dataId_no);
        }
        // etName and tvIdcardName both show name.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataId_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardName, dataId_name);
        }
        // Example: after the bean reports field 16, dirtyFlags is 0x20; 0x20 & 0x61 is non-zero,
        // so etShopPhone is refreshed, while every other block's mask ANDs to 0 and is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopPhone, dataShop_phone);
        }
        // shop_name is refreshed for bit 0x10, 0x1 or 0x40.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopUsername, dataShop_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.id_no
        flag 3 (0x8L): data.shop_title
        flag 4 (0x10L): data.shop_name
        flag 5 (0x20L): data.shop_phone
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
