/*
 * Builds the binding for dialog_active_remind_layout. mapBindings fills a seven-slot array with
 * the root at 0 and the six views with ids at slots 1 to 6, and the constructor passes all seven
 * to the parent, with the root going in as rootLayout. The layout binds no variables and observes
 * nothing, so the remaining methods keep only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogActiveRemindLayoutBindingImpl extends DialogActiveRemindLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The count 7 below is the largest slot, 6,
        // plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitle, 1);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContent, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContent2, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvCancel, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.line, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvConfirm, 6);
    }

    public DialogActiveRemindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogActiveRemindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: first slot 0 as the root
        // layout, then slot 5 (line) as a plain View, then slots 4, 6, 2, 3 and 1 for cancel,
        // confirm, content, second content and title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            );
        // The root is reached through the parent's rootLayout field, because this class has no
        // separate root field. Its plain tag is cleared before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this binding uses, so hasPendingBindings reports true until
                // executeBindings runs.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
