/*
 * Wires the three views with ids in activity_account_knowledge_new into the parent fields and
 * tracks only whether a rebind is pending. The static table gives each view its slot, and
 * mapBindings reads the inflated tree into a four-entry array. The constructor casts the entries
 * to their types, clears the root tag and requests the first rebind.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.TitleBar;

public class ActivityAccountKnowledgeNewBindingImpl extends ActivityAccountKnowledgeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 follow the ids here; slot 0 belongs to the root, so mapBindings is called
        // with 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_help_title, 2);
        sViewsWithIds.put(R.id.tv_help_content, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAccountKnowledgeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountKnowledgeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvHelpContent receives bindings[3] and tvHelpTitle bindings[2], matching
        // R.id.tv_help_content to 3 and R.id.tv_help_title to 2.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after its own layout tag was cleared, so lookups on root
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // A nonzero value covers both the initial -1 and the 0x1 set by invalidateAll.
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
        // Only clears the flag, because there are no expressions whose values would be written to
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
