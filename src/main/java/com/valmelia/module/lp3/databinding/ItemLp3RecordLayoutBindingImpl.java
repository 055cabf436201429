/*
 * Builds the concrete binding for the record row: it maps the layout's view ids to slots in an
 * array, passes those views to the parent constructor and keeps a dirty-flag word that the
 * framework checks before rebinding. The layout binds no variables or observed fields, so
 * setVariable stores nothing, field changes are ignored and executeBindings only clears the flags.
 */
package com.valmelia.module.lp3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

public class ItemLp3RecordLayoutBindingImpl extends ItemLp3RecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root view, which
        // is why the array has 9 slots for these 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvSpo2Min, 2);
        sViewsWithIds.put(R.id.tvPrMax, 3);
        sViewsWithIds.put(R.id.tvPrMin, 4);
        sViewsWithIds.put(R.id.tvTempMax, 5);
        sViewsWithIds.put(R.id.btDelete, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.btUpload, 8);
    }

    public ItemLp3RecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-element array through sViewsWithIds; for
        // example, the view with id tvTime lands at index 1 and is later cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemLp3RecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so that bind()
        // can later find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout as dirty, and requestRebind then schedules
                // executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll lowers it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
