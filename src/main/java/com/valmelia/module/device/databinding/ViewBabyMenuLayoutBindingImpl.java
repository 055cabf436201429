/*
 * Fills the fields of ViewBabyMenuLayoutBinding from a three-slot array built by mapBindings,
 * keeps the root as rootLayout, then marks itself dirty and requests a rebind. executeBindings
 * only resets mDirtyFlags, so no view content is set by this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.device.R;

public class ViewBabyMenuLayoutBindingImpl extends ViewBabyMenuLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // recycler takes slot 1 and imageView slot 2, yet the constructor passes bindings[2] first
      // because the base takes imageView first.
      sViewsWithIds.put(R.id.recycler, 1);
      sViewsWithIds.put(R.id.imageView, 2);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewBabyMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0 plus the two ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewBabyMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Assigned after super() since the base has no root field; its tag is then cleared and
        // setRootTag links this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Any nonzero value, from the all-ones start through 0x1 after invalidateAll, counts as
        // pending.
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
