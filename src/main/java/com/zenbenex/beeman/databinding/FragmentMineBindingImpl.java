/*
 * Binds an AccountBean to the fragment_mine views: the username goes into tvName through
 * TextViewBindingAdapter and the head image goes into ivHead through ImageBindingAdapter. setData
 * and the observable callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings
 * later reads and clears those bits under the lock, then updates just the views whose bits are
 * set. A username-only change therefore refreshes the name without reloading the image.
 */
package com.zenbenex.beeman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.adapter.ImageBindingAdapter;
import com.zenbenex.beeman.bean.AccountBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are absent here because ivHead and tvName carry binding expressions and are
    // located through their binding tags rather than by id. The root takes slot 0, giving 28 slots
    // in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_top, 3);
    sViewsWithIds.put(R.id.rl_mine, 4);
    sViewsWithIds.put(R.id.rl_name, 5);
    sViewsWithIds.put(R.id.tv_stats, 6);
    sViewsWithIds.put(R.id.tv_invite_code, 7);
    sViewsWithIds.put(R.id.tv_service_score, 8);
    sViewsWithIds.put(R.id.tv_finish_rate, 9);
    sViewsWithIds.put(R.id.tv_finish_num, 10);
    sViewsWithIds.put(R.id.tv_today_income, 11);
    sViewsWithIds.put(R.id.tv_distribution, 12);
    sViewsWithIds.put(R.id.tv_money, 13);
    sViewsWithIds.put(R.id.tv_sport, 14);
    sViewsWithIds.put(R.id.tv_find, 15);
    sViewsWithIds.put(R.id.tv_invite, 16);
    sViewsWithIds.put(R.id.tv_comein, 17);
    sViewsWithIds.put(R.id.tv_kefu, 18);
    sViewsWithIds.put(R.id.tv_help, 19);
    sViewsWithIds.put(R.id.tv_map, 20);
    sViewsWithIds.put(R.id.tv_set, 21);
    sViewsWithIds.put(R.id.ll_my_yj, 22);
    sViewsWithIds.put(R.id.ll_my_find, 23);
    sViewsWithIds.put(R.id.ll_my_map, 24);
    sViewsWithIds.put(R.id.ll_my_tj, 25);
    sViewsWithIds.put(R.id.ll_my_hmd, 26);
    sViewsWithIds.put(R.id.ll_my_sz, 27);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, index 0, which setData fills through
    // updateRegistration. The view casts follow the base constructor's parameter order, so ivHead
    // comes from slot 1 and tvName from slot 2.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[3]
        , (CircleImageView) bindings[1]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[22]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[21]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        );
    // Clears the binding tags on the two bound views and the root once they have been mapped.
    this.ivHead.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It overlaps both masks in executeBindings, so every bound
        // view is rewritten.
        mDirtyFlags = 0x4L;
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
    // 6 is the variable id of "data"
    if (6 == variableId) {
      setData((AccountBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable AccountBean Data) {
    // Moves the change listener from the old bean to this one at observed slot 0 before storing
    // it. This lets later changes inside an observable bean reach onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 means the whole bean changed, which selects both the avatar and the name in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((AccountBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(AccountBean Data, int fieldId) {
    // 0: whole object changed, 22: username changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
          // Bit 0x2 is narrower than 0x1: it passes the 0x7 mask but not 0x5, so only tvName is
          // rewritten.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting happen in one locked step. A change that lands during the view updates
    // then sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataUsername = null;
    String dataHeadimg = null;
    AccountBean data = mData;

    // Worked case: after a username-only change, dirtyFlags is 0x2. Since 0x2 & 0x7 is 2, the name
    // is read. Since 0x2 & 0x5 is 0, the head image is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
          // read data.username
          dataUsername = data.getUsername();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
              // read data.headimg
              dataHeadimg = data.getHeadimg();
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapter.setImage(this.ivHead, dataHeadimg);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, dataUsername);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.username
      flag 2 (0x4L): null
  flag mapping end*/
}
