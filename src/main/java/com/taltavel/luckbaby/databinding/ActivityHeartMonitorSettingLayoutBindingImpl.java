/*
 * Resolves the eleven id-bearing views of the heart-monitor settings layout, plus its root
 * LinearLayout, and passes them to the abstract settings binding. It uses the same slot mapping as
 * the other bindings: ids are mapped to array indexes, mapBindings fills the array from the view
 * tree, and the constructor casts each entry. There are no variables, so the dirty flag is the
 * only state, and it only records whether a pass is pending.
 */
package com.taltavel.luckbaby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.taltavel.luckbaby.R;

public class ActivityHeartMonitorSettingLayoutBindingImpl extends ActivityHeartMonitorSettingLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 11; slot 0 is left for the root-tagged LinearLayout, which is why the
   * array size below is 12.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout1, 1);
    sViewsWithIds.put(R.id.tvMhr, 2);
    sViewsWithIds.put(R.id.switchMhr, 3);
    sViewsWithIds.put(R.id.tvSpo2, 4);
    sViewsWithIds.put(R.id.switch1, 5);
    sViewsWithIds.put(R.id.tvMedium, 6);
    sViewsWithIds.put(R.id.switch2, 7);
    sViewsWithIds.put(R.id.llSoundThreshold, 8);
    sViewsWithIds.put(R.id.tvSoundThreshold, 9);
    sViewsWithIds.put(R.id.layout2, 10);
    sViewsWithIds.put(R.id.tvVersion, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityHeartMonitorSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityHeartMonitorSettingLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast index must line up with the superclass parameter in the same position; for
    // example, switchMhr is slot 3 and is passed sixth.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (SwitchMaterial) bindings[5]
        , (SwitchMaterial) bindings[7]
        , (SwitchMaterial) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (CustomBoldTextView) bindings[9]
        , (TextView) bindings[4]
        , (CustomBoldTextView) bindings[11]
        );
    // The root LinearLayout is stored here, not in the base class, and its slot-0 tag is cleared
    // once it has been found.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Associates this binding with root, so later lookups on that view find this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks the binding as dirty; requestRebind then schedules the pass that clears
      // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is reported as accepted.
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
      // Nothing is bound, so a pass only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
