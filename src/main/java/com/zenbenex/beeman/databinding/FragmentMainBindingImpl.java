/*
 * Builds the fragment_main binding by finding the seven id-bearing views in one tree walk and
 * passing them, cast, to the FragmentMainBinding constructor. The layout binds no variables, so
 * the dirty flag only records whether a rebind is due, and executeBindings clears it without
 * touching any view.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 hold id-bearing views and slot 0 holds the root, which is why mapBindings is
    // given a size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_root, 1);
    sViewsWithIds.put(R.id.ll_title, 2);
    sViewsWithIds.put(R.id.rl_main_search, 3);
    sViewsWithIds.put(R.id.iv_title_right, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.footer_main, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not slot numbers. rl_root sits in slot 1 but is passed
    // last, and swapping the two RelativeLayout casts would compile yet bind the wrong views.
    super(bindingComponent, root, 0
        , (ClassicsFooter) bindings[7]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a pass, so hasPendingBindings stays true until executeBindings
    // clears it.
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
    // No expressions exist, so the pass only clears the flag, under the same lock that
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
