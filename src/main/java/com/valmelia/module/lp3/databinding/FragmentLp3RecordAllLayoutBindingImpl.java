/*
 * Concrete binding for fragment_lp3_record_all_layout. The constructor has mapBindings fill a
 * 5-slot array, casts slots 1 to 4 into the parent's fields and keeps slot 0 as rootLayout. With
 * no includes, variables or observed fields, the dirty flag only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package com.valmelia.module.lp3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

public class FragmentLp3RecordAllLayoutBindingImpl extends FragmentLp3RecordAllLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indices must match the casts in the constructor: tabRecycler 1, refresh 2, recycler 3,
    // loading 4.
    sViewsWithIds.put(R.id.tabRecycler, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.loading, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentLp3RecordAllLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 5 slots = the root at 0 plus the four id-mapped views; sIncludes is null because this layout
    // includes nothing.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }
  public FragmentLp3RecordAllLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
      , (com.valmelia.library.common.ui.view.LoadingView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Overwrites the all-ones initial flags with 0x1 and schedules the first rebind.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
