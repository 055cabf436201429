/*
 * Resolves the eight id-bearing views of the heart playback layout, plus its root LinearLayout,
 * and hands them to the abstract playback binding. mapBindings fills a nine-slot array from the
 * view tree, using the id table below; the constructor then casts each slot and clears the root's
 * tag. With no variables or expressions, binding amounts to setting and clearing one dirty flag
 * under the object's lock.
 */
package com.taltavel.luckbaby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.HeartMonitorLayout;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

public class ActivityHeartPlayBackLayoutBindingImpl extends ActivityHeartPlayBackLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8; slot 0 holds the root LinearLayout, which gives the size of 9 passed
   * to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.heartView, 1);
    sViewsWithIds.put(R.id.tvFhrBpm, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.ivBattery, 4);
    sViewsWithIds.put(R.id.recordView, 5);
    sViewsWithIds.put(R.id.ivPlayRecord, 6);
    sViewsWithIds.put(R.id.tvUpload, 7);
    sViewsWithIds.put(R.id.ivPlay, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityHeartPlayBackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityHeartPlayBackLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order; heartView is slot 1,
    // but ivBattery, passed second, is slot 4.
    super(bindingComponent, root, 0
        , (HeartMonitorLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (RecordTocoEcgView) bindings[5]
        , (CustomBoldTextView) bindings[2]
        , (CustomBoldTextView) bindings[3]
        , (ShapeTextView) bindings[7]
        );
    // The root view is kept as rootLayout in this class; clearing its tag removes the marker
    // mapBindings used to find slot 0.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts out dirty so a first pass is scheduled, even though the pass only resets the flag.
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
      // Reports pending work while any dirty bit remains, including right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and discards the value, since the layout declares none.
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
      // The whole binding pass is clearing the flag; no view is changed.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
