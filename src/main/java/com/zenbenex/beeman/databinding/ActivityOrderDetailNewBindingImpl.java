/*
 * Connects the activity_order_detail_new layout's views to the abstract binding's fields, but
 * binds no data into them. The constructor locates the views, hands them to the superclass and
 * marks the binding dirty. setData only stores the bean, and executeBindings only clears
 * mDirtyFlags, so setting the bean changes no view text. The dirty-flag methods still report and
 * clear pending work, so a scheduled rebind runs to completion.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderDetailResultBean;

public class ActivityOrderDetailNewBindingImpl extends ActivityOrderDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, in slots 1 to 30. Slot 0 is the root, so the
        // bindings array needs 31 entries.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_deliver_time, 3);
        sViewsWithIds.put(R.id.tv_price_flag, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.rl_qu, 7);
        sViewsWithIds.put(R.id.iv_qu, 8);
        sViewsWithIds.put(R.id.tv_shop_name, 9);
        sViewsWithIds.put(R.id.tv_shop_address, 10);
        sViewsWithIds.put(R.id.ll_shop_right, 11);
        sViewsWithIds.put(R.id.tv_shop_distance, 12);
        sViewsWithIds.put(R.id.iv_shop_route, 13);
        sViewsWithIds.put(R.id.iv_shop_msg, 14);
        sViewsWithIds.put(R.id.iv_shop_phone, 15);
        sViewsWithIds.put(R.id.rl_song, 16);
        sViewsWithIds.put(R.id.iv_song, 17);
        sViewsWithIds.put(R.id.tv_user_address, 18);
        sViewsWithIds.put(R.id.ll_user_right, 19);
        sViewsWithIds.put(R.id.tv_user_distance, 20);
        sViewsWithIds.put(R.id.iv_user_route, 21);
        sViewsWithIds.put(R.id.iv_user_msg, 22);
        sViewsWithIds.put(R.id.iv_user_phone, 23);
        sViewsWithIds.put(R.id.ll_beizhu, 24);
        sViewsWithIds.put(R.id.tv_beizhu, 25);
        sViewsWithIds.put(R.id.tv_product_title, 26);
        sViewsWithIds.put(R.id.rv, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.tv_refuse, 29);
        sViewsWithIds.put(R.id.tv_handle, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 comes from onChangeData and 0x2 from invalidateAll; the all-ones start value is
     * overwritten in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to
        // onChangeData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view reached by tag here, and its tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and schedules a pass. Since executeBindings writes no views, this only
                // keeps hasPendingBindings true until that pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll or an observed change until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setData; any other id returns false.
        if (6 == variableId) {
            setData((OrderDetailResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable OrderDetailResultBean Data) {
        // Stores the bean only. It is not registered in slot 0, no dirty bit is set and no rebind
        // is requested, so the views stay as they are.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderDetailResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderDetailResultBean Data, int fieldId) {
        // Field 0 sets 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading it, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
