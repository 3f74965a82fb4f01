/*
 * Shows the report's content in the layout's one EditText and copies edits back into the bean.
 * setData makes the bean observed slot 0 and marks bit 0x1, and executeBindings later reads
 * getContent and sets the text. On the full rebind requested by invalidateAll, it also attaches
 * the inverse listener as a text watcher that calls setContent.
 */
package com.zenbenex.beeman.databinding;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_report_chat: the description field shows data.content and writes typed text back
 * through setContent. content is not a bindable property, so only a new or wholly changed report
 * rebinds it. Dirty bits: 0x1 the report was replaced, 0x2 rebind everything.
 */
@SuppressWarnings("unchecked")
public class ActivityReportChatBindingImpl extends ActivityReportChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids, while slot 1 is the EditText found by its binding tag
        // and slot 0 is the root; 6 slots in all.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rv_type, 3);
        sViewsWithIds.put(R.id.rv_add_pic, 4);
        sViewsWithIds.put(R.id.tv_comm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes of mboundView1 once the watcher is attached; if no report has been
        // set, the typed text is not saved anywhere.
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zenbenex.beeman.bean.ReportPersonRequestBean data = mData;



            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {




                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityReportChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries matching the slots above; the EditText is absent from the
        // id table and is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the report (data).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zenbenex.beeman.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no public field, so only the inverse listener and executeBindings touch
        // it.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both tests in executeBindings, so the text is set and the watcher is
                // attached.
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
        // variable id of "data"
        if (6 == variableId) {
            setData((com.zenbenex.beeman.bean.ReportPersonRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenbenex.beeman.bean.ReportPersonRequestBean Data) {
        // Stops observing the old report and starts on the new one before storing it; null only
        // removes the registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 refreshes only the text. The notify call then informs this binding's
            // listeners, and requestRebind defers the view update to a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenbenex.beeman.bean.ReportPersonRequestBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0, raised for a change of the whole object, marks 0x1. A change announced for any
     * single property id returns false and causes no rebind.
     */
    private boolean onChangeData(com.zenbenex.beeman.bean.ReportPersonRequestBean Data, int fieldId) {
        // whole object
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setData(report) with content "abc" leaves the flags at 0x1. Since 0x1 & 0x3
        // is nonzero, "abc" is read and set, while the watcher step needs 0x2 and is skipped.
        java.lang.String dataContent = null;
        com.zenbenex.beeman.bean.ReportPersonRequestBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report, dataContent stays null and the EditText is cleared.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        // On the first pass the watcher is attached after setText, so the initial text is not
        // echoed back through setContent.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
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
