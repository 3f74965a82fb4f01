/*
 * Connects the main screen's layout to a LoginResultBean. The only bound expression writes a fixed
 * label plus the account's phone into the text view in slot 1; eight more views are handed to the
 * superclass as plain references. setLogininfo stores the bean, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the object lock and redraws the text when either bit is set. The constructor maps the
 * views before it calls invalidateAll, so the first pass has a view to write to.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.widget.DragLayout;
import com.zenbenex.beeman.widget.SingleViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has
        // no id entry, so mapBindings finds it by the binding tag the layout gives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singlePager, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.drag_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.tv_salary, 8);
        sViewsWithIds.put(R.id.tv_vertify, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a ten-slot array (slots 0 to 9). Each index cast in the
        // private constructor must match the slot put in sViewsWithIds, or the cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DragLayout) bindings[4]
            , (SingleViewPager) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag left on these views after mapping; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 is replaced. Nothing
                // is lost, because executeBindings tests both bits with the mask 0x3. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setLogininfo or invalidateAll call and the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the logininfo id is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a LoginResultBean throws ClassCastException.
        if (BR.logininfo == variableId) {
            setLogininfo((LoginResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogininfo(@Nullable LoginResultBean Logininfo) {
        this.mLogininfo = Logininfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. notifyPropertyChanged then tells
            // listeners on the binding itself that logininfo changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logininfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A set call that arrives during this
        // pass raises a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logininfoPhone = null;
        java.lang.String javaLangStringLogininfoPhone = null;
        LoginResultBean logininfo = mLogininfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves logininfoPhone null, and a bean with a null phone does the
                // same.
                if (logininfo != null) {
                    // read logininfo.phone
                    logininfoPhone = logininfo.getPhone();
                }
                // Java string concatenation turns null into the text "null". A null bean or phone
                // therefore gives the label followed by "null", and phone "123" gives the label
                // followed by "123".
                javaLangStringLogininfoPhone = ("当前账号：") + (logininfoPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringLogininfoPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logininfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
