/*
 * Fills the fields of the activity_fetal_hear_guide_layout binding. mapBindings collects the root
 * and the ten id-mapped views into an 11-slot array, and the second constructor casts those slots
 * into the parent's fields. The layout has no variables, so after invalidateAll requests a rebind,
 * executeBindings only resets mDirtyFlags to 0.
 */
package com.valmelia.module.monitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.monitor.R;

public class ActivityFetalHearGuideLayoutBindingImpl extends ActivityFetalHearGuideLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 10 are the indexes the second constructor reads. Slot 0 is left for the root,
     * which is why the array passed to mapBindings has length 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.tvWeek, 3);
        sViewsWithIds.put(R.id.tvDueDate, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tvPlay, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.rlButton, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.wvFragment, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityFetalHearGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, so slot 2 (imageView3) goes first as backImage
     * and slot 10 (wvFragment) goes last as fragmentContainer.
     */
    public ActivityFetalHearGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string that the mapper matched, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here. Any nonzero value makes hasPendingBindings true until
                // executeBindings clears it.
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
        // No variable id is recognised, yet true is returned without storing anything.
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
