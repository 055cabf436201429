/*
 * Concrete binding for the record-list item. It walks the inflated view tree once and places each
 * view that has an id in a slot of a bindings array. It then hands those slots to the parent
 * constructor in the parent's field order. sViewsWithIds gives the slot for each id, and slot 0 is
 * the root RelativeLayout. No variables or observed fields are bound, so the dirty flags only
 * record whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.thermometer.R;

public class ItemThermometerRecordLayoutBindingImpl extends ItemThermometerRecordLayoutBinding {

  /**
   * Stays null, so mapBindings treats no child view as an included layout.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  // Maps view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run from 1 to 15 and must match the indexes that the three-argument constructor reads.
    // For example, R.id.tvName is slot 4, and bindings[4] is passed as the tvName argument.
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.ivPic, 2);
    sViewsWithIds.put(R.id.ivGender, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvDuration, 6);
    sViewsWithIds.put(R.id.tvMax, 7);
    sViewsWithIds.put(R.id.tvState, 8);
    sViewsWithIds.put(R.id.btDelete, 9);
    sViewsWithIds.put(R.id.btCollect, 10);
    sViewsWithIds.put(R.id.tvCollect, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.btShare, 13);
    sViewsWithIds.put(R.id.btUpload, 14);
    sViewsWithIds.put(R.id.bgCollect, 15);
  }

  public ItemThermometerRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 16 slots (slot 0 for the root plus the 15 ids above), which mapBindings fills by
    // walking root before the constructor below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ItemThermometerRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. bgCollect comes
    // first but reads slot 15.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag. setRootTag then stores this binding on root, so a later bind on the
    // same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares a lock with hasPendingBindings and executeBindings, because a long field write is not
    // guaranteed to be atomic without synchronization.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
