/*
 * Concrete binding for activity_chat. A static table maps each view id to a slot in the array that
 * mapBindings fills by walking the root, and the private constructor hands the slots to the
 * parent's fields, with slot 0 the root LinearLayout. No view reads the data variable, so setData
 * only stores the bean and executeBindings only clears the dirty word. That word starts as all
 * ones, is reset to 0x1 by invalidateAll and to zero by each executeBindings, and each of those
 * changes happens under the object lock.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.widget.TitleBar;
import com.zenbenex.beeman.widget.voicerecordview.EaseVoiceRecorderView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; slot 0 has no entry because it is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_msg, 2);
        sViewsWithIds.put(R.id.voice_recorder, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.edit_msg, 5);
        sViewsWithIds.put(R.id.tv_anzhu, 6);
        sViewsWithIds.put(R.id.button_jia, 7);
        sViewsWithIds.put(R.id.but_send, 8);
        sViewsWithIds.put(R.id.panel_content, 9);
        sViewsWithIds.put(R.id.tv_pic, 10);
        sViewsWithIds.put(R.id.tv_video, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: the root at 0 plus the highest id slot, 12 for tv_location.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing observable is registered; each cast reads the slot
        // chosen for that id, e.g. but_send has 8, so bindings[8] becomes butSend.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (EditText) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EaseVoiceRecorderView) bindings[3]
            );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear of the same field in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the dirty word starts
     * non-zero.
     */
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
     * Returns false for any id but BR.data; a value whose type is not LoginResultBean throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((LoginResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers no observer and sets no dirty bit, so a new bean never changes any view.
     */
    public void setData(@Nullable LoginResultBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; the layout binds no expressions, so nothing is
        // applied afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
