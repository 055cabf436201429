/*
 * Concrete binding for activity_more_tools_layout that resolves all fifteen exposed views and the
 * root LinearLayout in one mapBindings pass over a sixteen-slot array. The static table turns each
 * view id into a slot number. The second constructor casts each slot to the type the abstract
 * constructor expects, in that constructor's parameter order. There are no variables or observed
 * fields, so the only state is the dirty-flag word that invalidateAll sets and executeBindings
 * clears.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public class ActivityMoreToolsLayoutBindingImpl extends ActivityMoreToolsLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 15, with 0 reserved for the root, so the constructor asks mapBindings
    // for 16 entries. A new id would need slot 16 and a size of 17.
    sViewsWithIds.put(R.id.layoutMulti, 1);
    // The id here is R.id.LineMonitor while the field is lineMonitor; only slot number 2, used in
    // the constructor, links them.
    sViewsWithIds.put(R.id.LineMonitor, 2);
    sViewsWithIds.put(R.id.tvMonitorTitle, 3);
    sViewsWithIds.put(R.id.llMulti, 4);
    sViewsWithIds.put(R.id.pregnancyRecycler, 5);
    sViewsWithIds.put(R.id.LineTools, 6);
    sViewsWithIds.put(R.id.llTools, 7);
    sViewsWithIds.put(R.id.toolsRecycler, 8);
    sViewsWithIds.put(R.id.tvFetalHeartCount, 9);
    sViewsWithIds.put(R.id.tvFetalHeartListen, 10);
    sViewsWithIds.put(R.id.tvMove, 11);
    sViewsWithIds.put(R.id.tvPrepareDelivery, 12);
    sViewsWithIds.put(R.id.tvMonitorNotify, 13);
    sViewsWithIds.put(R.id.tvBabyVaccine, 14);
    sViewsWithIds.put(R.id.tvGestationalWeek, 15);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityMoreToolsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityMoreToolsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked case: the first argument, lineMonitor, takes bindings[2], which mapBindings filled
    // with the view whose id is R.id.LineMonitor. tvBabyVaccine takes bindings[14] from
    // R.id.tvBabyVaccine. Each cast throws a ClassCastException at runtime if the layout gives
    // that id a view of another type.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
