/*
 * Finds the views of item_deposit_details_layout and tracks whether a rebind is pending. The
 * two-argument constructor has mapBindings fill an 18-slot array from the root using
 * sViewsWithIds. The three-argument constructor casts the slots and passes them to the superclass
 * in field order, not slot order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and no variable or observable field feeds into the views.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public class ItemDepositDetailsLayoutBindingImpl extends ItemDepositDetailsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its array slot, 1 to 17. Slot 0 is kept for the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.tvContent1, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.tvContent2, 7);
        sViewsWithIds.put(R.id.layout3, 8);
        sViewsWithIds.put(R.id.tvTitle3, 9);
        sViewsWithIds.put(R.id.tvContent3, 10);
        sViewsWithIds.put(R.id.layout4, 11);
        sViewsWithIds.put(R.id.tvTitle4, 12);
        sViewsWithIds.put(R.id.tvContent4, 13);
        sViewsWithIds.put(R.id.lineTime, 14);
        sViewsWithIds.put(R.id.layout5, 15);
        sViewsWithIds.put(R.id.tvTitle5, 16);
        sViewsWithIds.put(R.id.tvContent5, 17);
    }

    public ItemDepositDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemDepositDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the constructor's parameters. For example, layout2
        // is slot 5, tvContent1 is slot 3 and lineTime is slot 14.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (View) bindings[14]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[7]
            , (CustomBoldTextView) bindings[10]
            , (CustomBoldTextView) bindings[13]
            , (CustomBoldTextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            );
        // After the root card's tag is cleared, setRootTag marks the root with this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; no observable fields are registered, matching the 0 local field
        // count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
