/*
 * Concrete binding for activity_find_new: mapBindings walks the tree once and fills a six-slot
 * array, the private constructor casts the slots to the view types the parent expects, and one
 * dirty flag records whether a rebind is pending. invalidateAll sets the flag and asks for a
 * rebind, while executeBindings writes nothing to the views and only clears that flag, which is
 * what hasPendingBindings reports.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;

public class ActivityFindNewBindingImpl extends ActivityFindNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the outer view, so the ids take slots 1 to 5; for example
        // R.id.singlePager at slot 4 becomes the SingleViewPager argument.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.singlePager, 4);
        sViewsWithIds.put(R.id.tv_find_shop, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenbenex.beeman.widget.SingleViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // The outer LinearLayout is kept privately here; the public root field is the separate
        // view with id root from slot 2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
