/*
 * Finds the eight views of the item layout once and tracks whether a rebind is pending.
 * mapBindings fills an eight-slot array: slot 0 is the root, stored as the superclass field
 * layout, and slots 1 to 7 follow sViewsWithIds. The constructor passes the slots in the
 * superclass parameter order, not in index order, so each cast must match the view type at that
 * slot. No variables are bound, so executeBindings only clears the dirty flag.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChoiceBabyLayoutBindingImpl extends ItemChoiceBabyLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.tvName maps to 4, so bindings[4] is cast to a bold text view and
        // becomes tvName, while ivCurrent comes from slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivPic, 1);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivGender, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvStart, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivEdit, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTime, 6);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivCurrent, 7);
    }

    public ItemChoiceBabyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemChoiceBabyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, replacing the all-ones value the field
        // initializer left.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
