/*
 * Renders the cash screen's bean into two text views. The constructor finds every view in one tree
 * walk. After that, setData and invalidateAll record what changed in mDirtyFlags and request a
 * rebind. The later executeBindings pass takes and clears the flags under the lock, reads the
 * bean's name and zfbaccount once, and writes them into the two text views. Bit 0x1 marks a new
 * bean and bit 0x2 a full refresh; either one triggers the same text update.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.widget.TitleBar;

public class ActivityCashBindingImpl extends ActivityCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slot 0 is the root and slots
        // 1 and 2 are the expression-bound text views, so id'd views start at slot 3 and the array
        // needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (TitleBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is needed only while mapBindings finds the view; clearing it afterwards
        // leaves the view's tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: a full refresh already covers any pending
                // bean change, since executeBindings treats either bit alike.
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
            setData((MoneyAccountResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MoneyAccountResultBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses to take and clear
            // the flags, so a change made during a pass stays set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataZfbaccount = null;
        MoneyAccountResultBean data = mData;

        // Mask 0x3 matches a new bean or a full refresh; with a null bean both strings stay null,
        // so after setData(null) both text views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.zfbaccount
                    dataZfbaccount = data.getZfbaccount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataZfbaccount);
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
