/*
 * Finds the views of item_confirm_order_layout and tracks whether a rebind is pending. The
 * two-argument constructor has mapBindings walk the root and fill a 10-slot array using
 * sViewsWithIds, and the three-argument constructor casts each slot to its field type and hands
 * the views to the superclass. The pending state lives in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 * setVariable stores nothing and onFieldChange reports no change, so executeBindings writes
 * nothing to the views.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public class ItemConfirmOrderLayoutBindingImpl extends ItemConfirmOrderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids
        // take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvContent1, 2);
        sViewsWithIds.put(R.id.ll3, 3);
        sViewsWithIds.put(R.id.tvTitle3, 4);
        sViewsWithIds.put(R.id.tvContent3, 5);
        sViewsWithIds.put(R.id.layout4, 6);
        sViewsWithIds.put(R.id.tvTitle2, 7);
        sViewsWithIds.put(R.id.tvContent2, 8);
        sViewsWithIds.put(R.id.tvSetMealMoney, 9);
    }

    public ItemConfirmOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemConfirmOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (CustomBoldTextView) bindings[2]
            , (CustomBoldTextView) bindings[8]
            , (CustomBoldTextView) bindings[5]
            , (TextView) bindings[1]
            , (CustomBoldTextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // After its tag is cleared, setRootTag marks the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or fields that need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; with a local field count of 0, no observable fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
