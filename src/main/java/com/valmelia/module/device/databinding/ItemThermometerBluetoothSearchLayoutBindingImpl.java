/*
 * Fills the fields of ItemThermometerBluetoothSearchLayoutBinding from a six-slot array built by
 * mapBindings, then marks itself dirty and requests a rebind. executeBindings only resets
 * mDirtyFlags, so the views keep whatever other code sets on them.
 */
package com.valmelia.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

public class ItemThermometerBluetoothSearchLayoutBindingImpl extends ItemThermometerBluetoothSearchLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot 0 is the root, so the five ids take 1 to 5; for example tvAddress is slot 5 and
      // becomes the tvAddress field.
      sViewsWithIds.put(R.id.ivPic, 1);
      sViewsWithIds.put(R.id.btnConnect, 2);
      sViewsWithIds.put(R.id.tvName, 3);
      sViewsWithIds.put(R.id.tvLast, 4);
      sViewsWithIds.put(R.id.tvAddress, 5);
  }

  public ItemThermometerBluetoothSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root plus the five ids above, with no included layouts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemThermometerBluetoothSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root, slot 0, is passed to the base class as rootLayout rather than kept here.
      super(bindingComponent, root, 0
            , (CustomBoldTextView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CustomBoldTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 until the requested rebind runs executeBindings.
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
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, so calls leave the views unchanged.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
