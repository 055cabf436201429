/*
 * Binds the family-member item layout. A static table gives six view ids slots 1–6 of a 7-slot
 * array, and mapBindings fills the array. The second constructor passes slots 1–6 to the base
 * class and keeps slot 0, the root, as rootLayout3. There are no variables or observed fields, so
 * the dirty flag only records that a pass is due, and executeBindings only clears it.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFamilyMembersLayoutBindingImpl extends ItemFamilyMembersLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The item includes no other layouts, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.urine.R.id.title, 1);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.line, 2);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.rl, 3);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivSelect, 5);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.lineBottom, 6);
    }
    /**
     * Root LinearLayout from slot 0. It is separate from the inherited rootLayout, which is the
     * RelativeLayout in slot 3 (id rl).
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout3;

    public ItemFamilyMembersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFamilyMembersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases. The argument order
        // follows the base constructor: slot 5 ivSelect, 2 line, 6 lineBottom, 3 rl, 1 title, 4
        // tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full pass as due. hasPendingBindings reports true
                // until executeBindings sets the flags back to 0.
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
        // The switch is empty because there are no observed fields, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
