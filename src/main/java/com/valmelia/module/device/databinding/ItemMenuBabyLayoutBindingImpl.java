/*
 * Fills the fields of ItemMenuBabyLayoutBinding: the constructor has mapBindings collect the root
 * and seven id-tagged views into an array, casts each slot into the base constructor, then marks
 * itself dirty and requests a rebind. executeBindings only clears mDirtyFlags, so after inflation
 * no view is changed by this class.
 */
package com.valmelia.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

public class ItemMenuBabyLayoutBindingImpl extends ItemMenuBabyLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot numbers index the array from mapBindings, with slot 0 kept for the root; for example
      // tvName is slot 4, so bindings[4] becomes the tvName field.
      sViewsWithIds.put(R.id.picLayout, 1);
      sViewsWithIds.put(R.id.ivPic, 2);
      sViewsWithIds.put(R.id.ivGender, 3);
      sViewsWithIds.put(R.id.tvName, 4);
      sViewsWithIds.put(R.id.tvSelf, 5);
      sViewsWithIds.put(R.id.ivChoice, 6);
      sViewsWithIds.put(R.id.line, 7);
  }

  public ItemMenuBabyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: the root at 0 plus the seven ids above; sIncludes is null, so no included
      // layouts are mapped.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemMenuBabyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (CustomBoldTextView) bindings[4]
            , (AppStyleTextView) bindings[5]
            );
        // rootLayout comes from slot 0; its plain tag is cleared before setRootTag links this
        // binding to root.
        this.rootLayout.setTag(null);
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
        // Any nonzero value, including the all-ones start value, counts as pending.
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing either, so nothing reaches the views.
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
