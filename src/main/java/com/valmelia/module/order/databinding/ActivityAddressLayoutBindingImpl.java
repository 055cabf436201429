/*
 * Concrete binding for the address list layout, whose root is the SmartRefreshLayout itself. Three
 * child ids map to slots 1 to 3 and the root takes slot 0, which gives the count 4 passed to
 * mapBindings. With no variables, the dirty flag only marks a pending rebind, and executeBindings
 * clears it without touching any view.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.order.R;

public class ActivityAddressLayoutBindingImpl extends ActivityAddressLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.tvCreate, 3);
  }

  public ActivityAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // refreshLayout comes from slot 0, the root, which is why it has no entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.valmelia.library.common.ui.view.LoadingView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[3]
        );
    // Because the root is also a public field, its tag is cleared through refreshLayout rather
    // than through a separate root field.
    this.refreshLayout.setTag(null);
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
