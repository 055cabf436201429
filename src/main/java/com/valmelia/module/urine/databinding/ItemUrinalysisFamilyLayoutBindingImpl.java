/*
 * Binds the urinalysis family item layout. Five view ids map to slots 1–5 of a 6-slot array, with
 * the ConstraintLayout root in slot 0. The constructor hands all six slots to the base class, and
 * the root's tag is then cleared. There are no variables, so executeBindings only resets the dirty
 * flag that invalidateAll set.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUrinalysisFamilyLayoutBindingImpl extends ItemUrinalysisFamilyLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: ivPic 1, ivEdit 2, tvAge 3, tvName 4, tvSelf 5. These numbers must match the
        // indices cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivPic, 1);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivEdit, 2);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvAge, 3);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvSelf, 5);
    }

    public ItemUrinalysisFamilyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUrinalysisFamilyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 (ivEdit) cast to LinearLayout, and the second is slot 1
        // (ivPic) cast to ImageView. Each cast must match the view type declared in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[5]
            );
        // The inherited rootLayout must be set by the base constructor; its marker tag is dropped
        // before the binding is attached to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so that hasPendingBindings reports work and requestRebind schedules
                // a pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
