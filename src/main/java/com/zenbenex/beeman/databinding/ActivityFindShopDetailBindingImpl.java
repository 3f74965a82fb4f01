/*
 * Concrete binding for the shop detail screen. It maps the inflated tree into an array, keeps five
 * TextViews that have no id, and copies the bean's reason, title, detail, contact_tel and category
 * into them. setData stores the bean, raises dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later swaps the flags out under the lock and, if either
 * bit was set, reads the getters once and writes all five texts. The bean is not observed, so
 * changes made inside it show only after another setData or invalidateAll.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FindShopDetailBean;
import com.zenbenex.beeman.widget.TitleBar;

public class ActivityFindShopDetailBindingImpl extends ActivityFindShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 hold the root and the bound TextViews, so views reached by id start at slot
        // 6.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.ll_reason, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.iv_pic, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFindShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 slots: the root (0), five bound TextViews (1 to 5) and six id views
        // (6 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the bean is stored plainly and never registered for
        // change callbacks.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (View) bindings[9]
            , (LinearLayout) bindings[8]
            , (TitleBar) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found this view by its binding tag. The tag is cleared once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x2 alone is enough:
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setData or invalidateAll call has not yet been consumed by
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
        // Only BR.data is accepted; any other id returns false, signalling that it was ignored. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((FindShopDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FindShopDetailBean Data) {
        // The field is written before the flag is raised, so a rebind that sees 0x1 reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports to anyone listening on this binding that its data variable changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock. A setData that races with this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataDetail = null;
        String dataContact_tel = null;
        String dataCategory = null;
        String dataReason = null;
        FindShopDetailBean data = mData;

        // 0x3 covers both the data bit and the invalidate bit. Example: after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all five strings stay null, and setText clears the TextViews.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.detail
                    dataDetail = data.getDetail();
                    // read data.contact_tel
                    dataContact_tel = data.getContact_tel();
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.reason
                    dataReason = data.getReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataReason);
            // setText skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContact_tel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCategory);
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
