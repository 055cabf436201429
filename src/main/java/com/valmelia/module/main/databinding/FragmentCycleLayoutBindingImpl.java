/*
 * Concrete binding for the cycle layout, built around a NestedScrollView root and fifteen children
 * with ids. The static table gives each child id a slot from 1 to 15, and mapBindings collects the
 * views into a sixteen-slot array with the root at 0. The constructor passes those slots to the
 * parent's fields and then marks one bind as pending. With no variables or observed fields,
 * rebinding only sets and clears mDirtyFlags.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.R;

public class FragmentCycleLayoutBindingImpl extends FragmentCycleLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order follows this table, not field order. For example, R.id.babyLayout gets 11, so
    // bindings[11] is cast to CardView and becomes babyLayout, the first constructor argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView4, 1);
    sViewsWithIds.put(R.id.ivPic, 2);
    sViewsWithIds.put(R.id.llTime, 3);
    sViewsWithIds.put(R.id.tvTime1, 4);
    sViewsWithIds.put(R.id.tvTime2, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.tvTime3, 7);
    sViewsWithIds.put(R.id.tvTime4, 8);
    sViewsWithIds.put(R.id.tvTime5, 9);
    sViewsWithIds.put(R.id.tvTipsContent, 10);
    sViewsWithIds.put(R.id.babyLayout, 11);
    sViewsWithIds.put(R.id.tvBabyTitle, 12);
    sViewsWithIds.put(R.id.tvBabyContent, 13);
    sViewsWithIds.put(R.id.tvMotherTitle, 14);
    sViewsWithIds.put(R.id.tvMotherContent, 15);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;
  // pending-binding flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public FragmentCycleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots hold the root at index 0 plus slots 1 to 15 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentCycleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observers are set up. Each cast must match the view's real class
    // or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's plain tag once mapping is done; setRootTag next records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so reads and writes of it do not interleave.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to run executeBindings, which here only resets the flag.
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
    // Keeps nothing and returns true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field id, since nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        mDirtyFlags = 0;
    }
  }
}
