/*
 * Fills the fields of ItemMyDeviceLayoutBinding from a 20-slot array built by mapBindings, keeps
 * the root as its own rootLayout field, then marks itself dirty and requests a rebind. Apart from
 * the constructor casts, no method touches the views: executeBindings only resets mDirtyFlags, and
 * variables and field changes are ignored.
 */
package com.valmelia.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

public class ItemMyDeviceLayoutBindingImpl extends ItemMyDeviceLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slots follow this block, 1 to 19 after the root at 0; the id cardView2 lands in slot 1 and
      // later fills the cardView field.
      sViewsWithIds.put(R.id.cardView2, 1);
      sViewsWithIds.put(R.id.linearLayout2, 2);
      sViewsWithIds.put(R.id.tvDeviceName, 3);
      sViewsWithIds.put(R.id.tvDeviceCode, 4);
      sViewsWithIds.put(R.id.line1, 5);
      sViewsWithIds.put(R.id.layoutManager, 6);
      sViewsWithIds.put(R.id.customBoldTextView2, 7);
      sViewsWithIds.put(R.id.tvReplace, 8);
      sViewsWithIds.put(R.id.tvMoneyReturn, 9);
      sViewsWithIds.put(R.id.line2, 10);
      sViewsWithIds.put(R.id.layoutBox, 11);
      sViewsWithIds.put(R.id.boxManager, 12);
      sViewsWithIds.put(R.id.tvReturn, 13);
      sViewsWithIds.put(R.id.line3, 14);
      sViewsWithIds.put(R.id.layoutSetting, 15);
      sViewsWithIds.put(R.id.tvSettingTitle, 16);
      sViewsWithIds.put(R.id.tvSetting, 17);
      sViewsWithIds.put(R.id.tvFactorySetting, 18);
      sViewsWithIds.put(R.id.tvDeviceInfo, 19);
  }
  /**
   * Declared only here because the base class has no root field; it holds slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemMyDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Twenty slots: the root plus the nineteen ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ItemMyDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's alphabetical order, so slot numbers jump:
      // boxManager takes slot 12, then cardView slot 1, then customBoldTextView2 slot 7.
      super(bindingComponent, root, 0
            , (CustomBoldTextView) bindings[12]
            , (CardView) bindings[1]
            , (CustomBoldTextView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[14]
            , (LinearLayout) bindings[2]
            , (CustomBoldTextView) bindings[4]
            , (CustomBoldTextView) bindings[19]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[18]
            , (CustomBoldTextView) bindings[9]
            , (CustomBoldTextView) bindings[8]
            , (CustomBoldTextView) bindings[13]
            , (CustomBoldTextView) bindings[17]
            , (CustomBoldTextView) bindings[16]
            );
        // Assigned after super() because Java allows no statement before it; the tag is then
        // cleared and setRootTag links this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag bit 0x1 and requests a rebind; the scheduled executeBindings resets the flags to
    // 0, after which hasPendingBindings returns false.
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
