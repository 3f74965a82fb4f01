/*
 * Keeps the name field of activity_user_info in step with the bound account. setData and the
 * account's change notifications only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes those bits, reads the username once and writes it into
 * etName. Observed slot 0 holds the account, so replacing the account moves the change listener to
 * the new object. Whichever bit is set, the work is the same single text update.
 */
package com.zenbenex.beeman.databinding;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_user_info: et_name shows data.username and follows the account's username
 * notifications. Dirty bits: 0x1 the account was replaced, 0x2 username changed, 0x4 rebind
 * everything.
 */
@SuppressWarnings("unchecked")
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array. The root is slot 0 and etName
        // is slot 1; etName is not listed here because mapBindings finds it through its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_modify_cover, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and the five views, filled in one walk over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the account (data).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then
        // records this binding on root so later lookups return it.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x4 alone is enough to force the
                // full pass, because executeBindings tests the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (6 == variableId) {
            // Null passes the cast; any object that is not an AccountBean throws
            // ClassCastException.
            setData((com.zenbenex.beeman.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenbenex.beeman.bean.AccountBean Data) {
        // Registers before storing, which moves the listener from the old account to the new one,
        // so notifications from a replaced account stop marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that data changed; the view update still waits
        // for the rebind requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered. Any other slot falls through to false, which
                // asks for no rebind.
                return onChangeData((com.zenbenex.beeman.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.zenbenex.beeman.bean.AccountBean Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // A notification for the whole account is treated the same as replacing it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username
        else if (fieldId == 22) {
            // Returning true here makes the base class schedule a rebind that picks up the 0x2
            // bit.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the account return false, so changing them leaves etName untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during evaluation sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUsername = null;
        // Reads mData once, so both steps below use the same account even if setData runs
        // meanwhile.
        com.zenbenex.beeman.bean.AccountBean data = mData;

        // Example: setData(a) sets 0x1 and a username notification then adds 0x2, giving 0x3.
        // Since 0x3 & 0x7 is nonzero, one pass calls a.getUsername() once for both changes.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no account, dataUsername stays null and that null is what etName receives.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUsername);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.username
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
