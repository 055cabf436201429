/*
 * Concrete binding for fragment_lp3_record2_layout. Its constructor has mapBindings walk the
 * inflated tree into a 12-slot array, using sIncludes for the included title layout and
 * sViewsWithIds for views with ids, then casts each slot into the parent's fields. The layout
 * declares no variables, so mDirtyFlags only records that a rebind is due. Invalidation, the
 * lifecycle owner and execution are forwarded to the nested title binding, and onFieldChange marks
 * the title flag when that binding reports a full change.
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

public class FragmentLp3Record2LayoutBindingImpl extends FragmentLp3Record2LayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The root (slot 0) contains one include tagged include_title_white whose binding goes to slot
    // 1; the layout id comes from the base module R imported above, which is why the lp3 ids below
    // are written fully qualified.
    sIncludes.setIncludes(0, 
        new String[] {"include_title_white"},
        new int[] {1},
        new int[] {R.layout.include_title_white});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the three-argument constructor: for example, etDateTime
    // lands in slot 2, which is cast to EditText and stored as dateTimeEdit.
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.etDateTime, 2);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvWeek, 3);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvMonth, 4);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.rg, 5);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.rbLine, 6);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.rbColumn, 7);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.rbList, 8);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvState, 9);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.vp, 10);
    sViewsWithIds.put(com.valmelia.module.lp3.R.id.loadingView, 11);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentLp3Record2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 12 slots = root at 0, the included title at 1, and the ten id-mapped views at 2 through 11.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }
  public FragmentLp3Record2LayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 1 reserves one observable-field slot, which onFieldChange handles as localFieldId 0.
    super(bindingComponent, view, 1
      , (android.widget.EditText) bindings[2]
      , (com.valmelia.library.common.ui.view.LoadingView) bindings[11]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioGroup) bindings[5]
      , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[10]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBinding);
    setRootTag(view);
    // Runs after the field initializer, so the all-ones mDirtyFlags is replaced by 0x2 and a first
    // rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    // Only BR._all marks flag 0x1. Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        // The OR keeps any flag already set, such as 0x2 from invalidateAll; returning true makes
        // the base class request a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the nested binding runs, so a change reported
      // during that run sets a fresh flag instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): null
    flag mapping end*/
}
