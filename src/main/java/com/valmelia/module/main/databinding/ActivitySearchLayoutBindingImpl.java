/*
 * Concrete binding for activity_search_layout that also builds and drives the binding of an
 * included title layout from the base module. Its static tables tell mapBindings to put the root
 * LinearLayout in slot 0, the include's binding in slot 1, and eleven id-marked views in slots 2
 * to 12. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * their own state and then pass the call on to titleSearch, so the two bindings stay in step.
 * onFieldChange marks this binding dirty when the included binding reports a change.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.main.BR;

public class ActivitySearchLayoutBindingImpl extends ActivitySearchLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The IncludedLayouts size matches the bindings array size of 13. setIncludes(0, ...) says the
    // root in slot 0 holds one include tagged include_title_search, whose binding goes into slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_search"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valmelia.module.main.R.id.llHistory, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.imageView4, 3);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivClear, 4);
    sViewsWithIds.put(com.valmelia.module.main.R.id.flowHistory, 5);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llHot, 6);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivHot, 7);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivLook, 8);
    sViewsWithIds.put(com.valmelia.module.main.R.id.flowHot, 9);
    sViewsWithIds.put(com.valmelia.module.main.R.id.refresh, 10);
    sViewsWithIds.put(com.valmelia.module.main.R.id.recycler, 11);
    sViewsWithIds.put(com.valmelia.module.main.R.id.loadingView, 12);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivitySearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivitySearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument, 1, is the local field count: one slot, id 0, which onFieldChange treats
    // as titleSearch.
    super(bindingComponent, root, 1
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.valmelia.library.common.ui.view.LoadingView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (com.valmelia.module.base.databinding.IncludeTitleSearchBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking the included binding to this one makes it send its rebind requests through this
    // binding instead of scheduling its own.
    setContainedBinding(this.titleSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind also refreshes the title bar.
    titleSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The outer flags are checked first; even when they are clear, pending work in the title
    // binding still counts.
    if (titleSearch.hasPendingBindings()) {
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
    titleSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleSearch((com.valmelia.module.base.databinding.IncludeTitleSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleSearch(com.valmelia.module.base.databinding.IncludeTitleSearchBinding TitleSearch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // Only a whole-object change (BR._all) sets bit 0. A change to a single field id
              // returns false and leaves the flags unchanged.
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
    // After clearing its own flags, the outer binding runs the title binding's pending work
    // directly, because the included binding's rebind requests go through this one.
    ViewDataBinding.executeBindingsOn(titleSearch);
  }
  // dirty flag: bit 0 marks a change in the included title binding, bit 1 a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
