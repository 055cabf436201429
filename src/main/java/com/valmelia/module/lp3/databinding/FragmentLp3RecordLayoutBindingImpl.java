/*
 * Concrete binding for fragment_lp3_record_layout. mapBindings fills a 4-slot array from the root,
 * the included title layout and two id-mapped views, and the constructor casts these into the
 * parent's fields. The layout has no variables, so the dirty flags only signal that a rebind is
 * due. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * nested title binding.
 */
package com.valmelia.module.lp3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

import com.valmelia.module.lp3.BR;

public class FragmentLp3RecordLayoutBindingImpl extends FragmentLp3RecordLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits in the root (slot 0) and its binding lands in slot 1; tab and vp then take
    // slots 2 and 3.
    sIncludes.setIncludes(0, 
        new String[] {"include_title_white"},
        new int[] {1},
        new int[] {R.layout.include_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.tab, 2);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.vp, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentLp3RecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 4 slots = root 0, title 1, tab 2, vp 3.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  public FragmentLp3RecordLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 1 reserves the observer slot that onFieldChange handles as localFieldId 0.
    super(bindingComponent, view, 1
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBinding);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the parent also invalidates the nested title, so both are rebound.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the nested title binding observes with the same lifecycle as this one.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(IncludeTitleWhiteBinding TitleBinding, int fieldId) {
    // Only BR._all marks flag 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Set under the lock so it does not interleave with executeBindings clearing the flags.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The only binding work here is running the nested title binding, which happens after the
    // flags were cleared.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): null
    flag mapping end*/
}
