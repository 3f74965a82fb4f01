/*
 * Binds an order-detail screen: it locates the layout's views, keeps one OrderDetailResultBean,
 * and copies the bean's user, shop, remark, status message and creation time into text views.
 * setData and property-change callbacks do not touch the views; they only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and refreshes just the
 * text views whose bits are set. Two view stubs are attached to this binding, and once a stub has
 * a binding, that binding is run at the end of each pass. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderDetailResultBean;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go in slots 10 to 26 of the bindings array. Slots 0 to 9 hold
        // the root and the nine bound text views, which mapBindings finds by their layout tags, so
        // 27 slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.rl_bg, 11);
        sViewsWithIds.put(R.id.rl_head_top, 12);
        sViewsWithIds.put(R.id.vs_comment, 13);
        sViewsWithIds.put(R.id.vs_cancel, 14);
        sViewsWithIds.put(R.id.tv_shop_call, 15);
        sViewsWithIds.put(R.id.tv_user_call, 16);
        sViewsWithIds.put(R.id.tv_order_no, 17);
        sViewsWithIds.put(R.id.chat, 18);
        sViewsWithIds.put(R.id.tv_publish_time, 19);
        sViewsWithIds.put(R.id.tv_type, 20);
        sViewsWithIds.put(R.id.tv_transportation, 21);
        sViewsWithIds.put(R.id.listView, 22);
        sViewsWithIds.put(R.id.tv_total, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.tv_cancle, 25);
        sViewsWithIds.put(R.id.tv_sure, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each bit records one cause of change: 0x1 means the data was replaced or its field 0
     * changed, 0x2 means field 19 changed, 0x4 means field 5 changed, and 0x8 means a full
     * invalidation. The all-ones start value is overwritten with 0x8 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot used, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, each cast from its
        // slot. The 1 is the number of observed local fields; only slot 0, the data bean, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[13])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views reached by layout tag have their tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopPhone.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhone.setTag(null);
        // Ties each stub to this binding; executeBindings later runs whatever binding the stub
        // produces once it is inflated.
        this.vsCancel.setContainingBinding(this);
        this.vsComment.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is in all three masks checked by
                // executeBindings (0x9, 0xb, 0xd), so it forces every group of views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flags, and again after any
            // setData call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (6 == variableId) {
            setData((OrderDetailResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable OrderDetailResultBean Data) {
        // Moves the observation held in local slot 0 to the new bean, so that its later change
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new bean refreshes every bound text view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules the pass instead of running it
        // at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field: the data bean registered in setData.
            case 0 :
                return onChangeData((OrderDetailResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderDetailResultBean Data, int fieldId) {
        // Field 0 is treated like replacing the bean and sets 0x1, while fields 19 and 5 set
        // narrower bits. Any other field id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0xb mask, so it refreshes tvState alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    // Bit 0x4 is tested only by the 0xd mask, so it refreshes tvTime alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserAddress = null;
        java.lang.String statusMsg = null;
        java.lang.String dataShopPhone = null;
        java.lang.String dataShopName = null;
        com.zenbenex.beeman.bean.ShopBean Shop = null;
        java.lang.String dataUserPhone = null;
        com.zenbenex.beeman.bean.OrderDetailResultBean data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataRemark = null;
        com.zenbenex.beeman.bean.UserBean User = null;
        java.lang.String dataCreate_time = null;
        java.lang.String dataShopAddress = null;

        // 0xf covers all four bits, so the reads run only if some bit is set. Example: after only
        // a field-19 change, dirtyFlags is 0x2. Then 0x2 & 0x9 and 0x2 & 0xd are both 0, while 0x2
        // & 0xb is 0x2, so only statusMsg is read and only tvState is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // A null bean, user or shop leaves the matching locals null, and those nulls are
                // still passed to setText below.
                if (data != null) {
                    // read data.User
                    User = data.getUser();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.Shop
                    Shop = data.getShop();
                }


                if (User != null) {
                    // read data.User.phone
                    dataUserPhone = User.getPhone();
                    // read data.User.address
                    dataUserAddress = User.getAddress();
                    // read data.User.name
                    dataUserName = User.getName();
                }
                if (Shop != null) {
                    // read data.Shop.name
                    dataShopName = Shop.getName();
                    // read data.Shop.phone
                    dataShopPhone = Shop.getPhone();
                    // read data.Shop.address
                    dataShopAddress = Shop.getAddress();
                }
            }
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.create_time
                    dataCreate_time = data.getCreate_time();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.status_msg
                    statusMsg = data.getStatus_msg();
                }
        }
        }
        // The writes use the same masks as the reads, so each setText gets a value read in this
        // same pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, dataShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, dataShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPhone, dataShopPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddress, dataUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, dataUserPhone);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, statusMsg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreate_time);
        }
        // A stub is skipped until it has been inflated and holds a binding; after that, its
        // pending bindings run with each pass of this binding.
        if (vsCancel.getBinding() != null) {
            executeBindingsOn(vsCancel.getBinding());
        }
        if (vsComment.getBinding() != null) {
            executeBindingsOn(vsComment.getBinding());
        }
    }
}
