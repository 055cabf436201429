/*
 * Binds the address edit layout by mapping each view id to a slot of a bindings array, then
 * passing those slots to the parent constructor in that constructor's parameter order. The layout
 * has no variables or observed fields. The dirty flag therefore only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.order.R;

public class ActivityAddressEditLayoutBindingImpl extends ActivityAddressEditLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is taken by the root view, so mapped ids start at index 1. Changing these numbers
    // means changing the casts in the three-argument constructor too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvStation, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.etPhone, 4);
    sViewsWithIds.put(R.id.etArea, 5);
    sViewsWithIds.put(R.id.etDetail, 6);
    sViewsWithIds.put(R.id.switchAddress, 7);
    sViewsWithIds.put(R.id.tvSave, 8);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityAddressEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root slot plus the eight mapped ids, so a new view id needs both a new
    // entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityAddressEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked to match the parent's order: etArea is the first view argument but comes
    // from slot 5. The 0 is the local field count, since nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // The variable is ignored, and true is returned for every id.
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
