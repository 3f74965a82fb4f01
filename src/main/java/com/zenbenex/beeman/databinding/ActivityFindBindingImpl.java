/*
 * Concrete binding for activity_find: it finds the layout's views in one pass over the tree, hands
 * them to the parent constructor and tracks pending work with one dirty flag. The static table
 * maps each view id to a slot of the array that mapBindings fills, and the private constructor
 * casts each slot to its view type. invalidateAll marks work as pending and requestRebind
 * schedules it, while executeBindings sets no view values and only clears the flag.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;

public class ActivityFindBindingImpl extends ActivityFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the outer view of the tree; for example
        // R.id.tv_find_shop goes to slot 17, which the private constructor casts to Button and
        // passes as tvFindShop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.rl_bg, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_calc, 5);
        sViewsWithIds.put(R.id.rl_yes, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_no, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_today_total, 12);
        sViewsWithIds.put(R.id.tv_today_hasupdate, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.listView, 15);
        sViewsWithIds.put(R.id.footer_main, 16);
        sViewsWithIds.put(R.id.tv_find_shop, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the outer LinearLayout, a different view from the root field, which holds the
        // view with id root from slot 2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock marks a rebind as due, and hasPendingBindings reads
                // the same field under the same lock.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
