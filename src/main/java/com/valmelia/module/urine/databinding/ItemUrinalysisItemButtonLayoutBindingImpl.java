/*
 * Binds the urinalysis item button layout. Two view ids take slots 1 and 2 of a 3-slot array
 * filled by mapBindings. The constructor passes ivClose (slot 2) and tvName (slot 1) to the base
 * class and keeps the root LinearLayout from slot 0. There are no variables or observed fields, so
 * a rebind only sets and clears one dirty bit.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUrinalysisItemButtonLayoutBindingImpl extends ItemUrinalysisItemButtonLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvName is slot 1 and ivClose is slot 2. The constructor reads them in reverse order to
        // match the base parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvName, 1);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivClose, 2);
    }
    /**
     * Root LinearLayout from slot 0, held here because the base class has no root field.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemUrinalysisItemButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUrinalysisItemButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[1]
            );
        // The root must be stored before its tag is cleared on the next line.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full pass as due until executeBindings clears it.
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
