/*
 * Builds the refund-service binding from an inflated tree. The static table assigns 30 view IDs to
 * slots 1 to 30, and mapBindings fills a 31-slot array with the root in slot 0. The array
 * constructor then casts each slot into the parent constructor in parameter order. With no
 * variables and no observed fields, the only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public class ItemRefundServiceLayoutBindingImpl extends ItemRefundServiceLayoutBinding {

  /**
   * Null, so mapBindings creates no nested bindings for included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots run from 1 to 30. R.id.et at 30 is the highest slot, which is why the array below has 31
   * entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLayoutTitle2, 1);
    sViewsWithIds.put(R.id.llCheck2, 2);
    sViewsWithIds.put(R.id.ivCheck2, 3);
    sViewsWithIds.put(R.id.title1, 4);
    sViewsWithIds.put(R.id.tvContent1, 5);
    sViewsWithIds.put(R.id.tvTitle2, 6);
    sViewsWithIds.put(R.id.tvContent2, 7);
    sViewsWithIds.put(R.id.tvTitle3, 8);
    sViewsWithIds.put(R.id.tvContent3, 9);
    sViewsWithIds.put(R.id.llDate, 10);
    sViewsWithIds.put(R.id.linePackageStart, 11);
    sViewsWithIds.put(R.id.llPackageStart, 12);
    sViewsWithIds.put(R.id.titlePackageStart, 13);
    sViewsWithIds.put(R.id.contentPackageStart, 14);
    sViewsWithIds.put(R.id.llPackageDate, 15);
    sViewsWithIds.put(R.id.contentPackageDate, 16);
    sViewsWithIds.put(R.id.llPackageTimer, 17);
    sViewsWithIds.put(R.id.titlePackageTimes, 18);
    sViewsWithIds.put(R.id.contentPackageTimes, 19);
    sViewsWithIds.put(R.id.line4, 20);
    sViewsWithIds.put(R.id.ll4, 21);
    sViewsWithIds.put(R.id.tvTitle4, 22);
    sViewsWithIds.put(R.id.tvContent4, 23);
    sViewsWithIds.put(R.id.addView1, 24);
    sViewsWithIds.put(R.id.llEdit, 25);
    sViewsWithIds.put(R.id.tvAppealTitle, 26);
    sViewsWithIds.put(R.id.llSelect, 27);
    sViewsWithIds.put(R.id.ivSelect, 28);
    sViewsWithIds.put(R.id.tvAppeal, 29);
    sViewsWithIds.put(R.id.et, 30);
  }

  public ItemRefundServiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 covers slots 0 to 30: the root plus the 30 IDs in the table. A new ID with slot 31 would
    // need this raised to 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public ItemRefundServiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields. Arguments follow the parent's parameter order, not slot order. For
    // example, the fifth argument, et, reads bindings[30], and the eighth, rootLayout, reads
    // bindings[0].
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[24]
        , (CustomBoldTextView) bindings[16]
        , (CustomBoldTextView) bindings[14]
        , (CustomBoldTextView) bindings[19]
        , (EditText) bindings[30]
        , (ImageView) bindings[3]
        , (ImageView) bindings[28]
        , (LinearLayout) bindings[0]
        , (View) bindings[20]
        , (View) bindings[11]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[27]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[18]
        , (CustomBoldTextView) bindings[29]
        , (TextView) bindings[26]
        , (CustomBoldTextView) bindings[5]
        , (CustomBoldTextView) bindings[7]
        , (CustomBoldTextView) bindings[9]
        , (CustomBoldTextView) bindings[23]
        , (CustomBoldTextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[22]
    );
    // The root was found through its tag during mapping; the tag is cleared once the mapping is
    // done.
    this.rootLayout.setTag(null);
    // Links the root view back to this binding so the binding can be found from the view.
    setRootTag(root);
    // Leaves a first pass pending; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so this write cannot interleave with the flag read in hasPendingBindings or the clear
    // in executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than calling it, so repeated invalidations can share one
    // pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True exactly while the flag is nonzero; no child bindings are checked.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
