/*
 * Creates the binding for an inflated details tree. The static table assigns 41 view IDs to slots
 * 1 to 41, and mapBindings fills a 42-slot array with the root in slot 0. The array constructor
 * casts slots into the parent constructor by position and keeps slot 0 in its own rootLayout
 * field. With no variables and no observed fields, the only state is the dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public class ItemZalmeZaDetailsLayoutBindingImpl extends ItemZalmeZaDetailsLayoutBinding {

  /**
   * Null, so no nested bindings are created for included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view IDs to slots 1 to 41; slot 0 is reserved for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout2, 1);
    sViewsWithIds.put(R.id.line7, 2);
    sViewsWithIds.put(R.id.ll7, 3);
    sViewsWithIds.put(R.id.tvTitle7, 4);
    sViewsWithIds.put(R.id.tvContent7, 5);
    sViewsWithIds.put(R.id.line8, 6);
    sViewsWithIds.put(R.id.ll8, 7);
    sViewsWithIds.put(R.id.tvTitle8, 8);
    sViewsWithIds.put(R.id.tvContent8, 9);
    sViewsWithIds.put(R.id.line9, 10);
    sViewsWithIds.put(R.id.ll9, 11);
    sViewsWithIds.put(R.id.tvTitle9, 12);
    sViewsWithIds.put(R.id.tvContent9, 13);
    sViewsWithIds.put(R.id.line10, 14);
    sViewsWithIds.put(R.id.ll10, 15);
    sViewsWithIds.put(R.id.tvTitle10, 16);
    sViewsWithIds.put(R.id.tvContent10, 17);
    sViewsWithIds.put(R.id.line11, 18);
    sViewsWithIds.put(R.id.ll11, 19);
    sViewsWithIds.put(R.id.tvTitle11, 20);
    sViewsWithIds.put(R.id.tvContent11, 21);
    sViewsWithIds.put(R.id.line12, 22);
    sViewsWithIds.put(R.id.ll17, 23);
    sViewsWithIds.put(R.id.tvTitle17, 24);
    sViewsWithIds.put(R.id.tvContent17, 25);
    sViewsWithIds.put(R.id.ll12, 26);
    sViewsWithIds.put(R.id.tvTitle12, 27);
    sViewsWithIds.put(R.id.tvContent12, 28);
    sViewsWithIds.put(R.id.llDate, 29);
    sViewsWithIds.put(R.id.linePackageStart, 30);
    sViewsWithIds.put(R.id.llPackageStart, 31);
    sViewsWithIds.put(R.id.titlePackageStart, 32);
    sViewsWithIds.put(R.id.contentPackageStart, 33);
    sViewsWithIds.put(R.id.llPackageDate, 34);
    sViewsWithIds.put(R.id.contentPackageDate, 35);
    sViewsWithIds.put(R.id.llPackageTimer, 36);
    sViewsWithIds.put(R.id.titlePackageTimes, 37);
    sViewsWithIds.put(R.id.contentPackageTimes, 38);
    sViewsWithIds.put(R.id.llQueryOrder, 39);
    sViewsWithIds.put(R.id.tvOrder, 40);
    // tvQuery holds the highest slot, 41, which fixes the array size passed to mapBindings at 42.
    sViewsWithIds.put(R.id.tvQuery, 41);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemZalmeZaDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 42 is slot 0 for the root plus the 41 table entries. An ID added at 42 would need this
    // raised to 43.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  public ItemZalmeZaDetailsLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed local fields. The casts follow the parent's parameter order: the first argument,
    // contentPackageDate, reads bindings[35], and layout2 reads bindings[1].
    super(bindingComponent, root, 0
        , (CustomBoldTextView) bindings[35]
        , (CustomBoldTextView) bindings[33]
        , (CustomBoldTextView) bindings[38]
        , (LinearLayout) bindings[1]
        , (View) bindings[14]
        , (View) bindings[18]
        , (View) bindings[22]
        , (View) bindings[2]
        , (View) bindings[6]
        , (View) bindings[10]
        , (View) bindings[30]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[36]
        , (LinearLayout) bindings[39]
        , (TextView) bindings[32]
        , (TextView) bindings[37]
        , (CustomBoldTextView) bindings[17]
        , (CustomBoldTextView) bindings[21]
        , (CustomBoldTextView) bindings[28]
        , (CustomBoldTextView) bindings[25]
        , (CustomBoldTextView) bindings[5]
        , (CustomBoldTextView) bindings[9]
        , (CustomBoldTextView) bindings[13]
        , (TextView) bindings[40]
        , (CustomBoldTextView) bindings[41]
        , (TextView) bindings[16]
        , (TextView) bindings[20]
        , (TextView) bindings[27]
        , (TextView) bindings[24]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
    );
    // The parent has no root field, so slot 0 is kept here. It can only be assigned after the
    // super call, once mDirtyFlags has been initialised to all ones.
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag was needed to map the tree; it is cleared now that mapping is complete.
    this.rootLayout.setTag(null);
    // Links the root view to this binding for later lookup from the view.
    setRootTag(root);
    // Moves the flag from all ones to 0x1 and schedules a pass; after executeBindings it reads 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so the write stays consistent with hasPendingBindings and executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Depends only on the flag, since there are no child bindings.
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
