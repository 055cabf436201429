/*
 * Binds the urinalysis monitor record item layout. Ten view ids fill slots 1–10 of an 11-slot
 * array built by mapBindings. The constructor passes all eleven slots to the base class in that
 * constructor's parameter order, root slot 0 included. The class keeps no root field of its own
 * and uses the inherited rootLayout. With no variables and no observed fields, invalidateAll sets
 * one dirty bit, requestRebind schedules a pass, and executeBindings only clears the bit.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMonitorRecordUrinalysisLayoutBindingImpl extends ItemMonitorRecordUrinalysisLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from ivSelect (1) to tvNew (10). The constructor reads by these
        // numbers; for example, tvName is slot 7 and is cast to CustomBoldTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivSelect, 1);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.llState, 2);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvItem, 3);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvState, 4);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivArrow, 5);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvPager, 6);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvName, 7);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.line, 8);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvTime, 9);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvNew, 10);
    }

    public ItemMonitorRecordUrinalysisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMonitorRecordUrinalysisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. Slot 5 (ivArrow) comes first, slot 1 (ivSelect)
        // second, and the root from slot 0 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[9]
            );
        // rootLayout is inherited, so it must be non-null once super returns, or this line throws.
        // Clearing its tag removes the marker that mapBindings used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stays set until executeBindings runs, so hasPendingBindings returns true
                // in between.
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
        // The switch is empty because no local fields are observed (count 0 above), so every
        // change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
