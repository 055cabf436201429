/*
 * Concrete binding for the refund screen layout. The public constructor has mapBindings fill a
 * 27-slot array, with the root NestedScrollView in slot 0 and the 26 ids of sViewsWithIds in slots
 * 1 to 26. The second constructor casts each slot and passes them to the base class in its
 * alphabetical parameter order. The flag methods then share mDirtyFlags under this object's lock
 * to report and clear a pending rebind, which does nothing else because the layout binds no
 * values.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.order.R;

public class ActivityRefundLayoutBindingImpl extends ActivityRefundLayoutBinding  {

    /**
     * Null means there are no included layouts with bindings of their own for mapBindings to
     * attach.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each view id to its array slot. It is built once in the static block and shared by all
     * instances.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 26 without gaps, and slot 0 stays free for the root, so the highest
        // slot plus one must equal the array size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.tvLayoutTitle1, 3);
        sViewsWithIds.put(R.id.llCheck1, 4);
        // ivCheck lands in bindings[5], which the constructor casts to ImageView for the base
        // class's second parameter.
        sViewsWithIds.put(R.id.ivCheck, 5);
        sViewsWithIds.put(R.id.llDevice1, 6);
        sViewsWithIds.put(R.id.tvDeviceTitle1, 7);
        sViewsWithIds.put(R.id.tvDeviceContent1, 8);
        sViewsWithIds.put(R.id.llCheck3, 9);
        sViewsWithIds.put(R.id.ivCheck3, 10);
        sViewsWithIds.put(R.id.llDevice2, 11);
        sViewsWithIds.put(R.id.tvDeviceTitle2, 12);
        sViewsWithIds.put(R.id.ivTips, 13);
        sViewsWithIds.put(R.id.tvDeviceContent2, 14);
        sViewsWithIds.put(R.id.llDevice3, 15);
        sViewsWithIds.put(R.id.tvDeviceTitle3, 16);
        sViewsWithIds.put(R.id.tvDeviceContent3, 17);
        // serviceRecycler takes slot 18 and recycler takes slot 20, so the two lists are told
        // apart only by their ids and must not be swapped in this table.
        sViewsWithIds.put(R.id.serviceRecycler, 18);
        sViewsWithIds.put(R.id.layout3, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.layout4, 21);
        sViewsWithIds.put(R.id.tvStatus, 22);
        sViewsWithIds.put(R.id.addView3, 23);
        sViewsWithIds.put(R.id.llRefund, 24);
        sViewsWithIds.put(R.id.tvRefund, 25);
        // tvBack holds the highest slot, 26, which is why the array built below needs 27 entries.
        sViewsWithIds.put(R.id.tvBack, 26);
    }

    /**
     * Takes an inflated root, fills the slot array through mapBindings, and chains to the casting
     * constructor.
     */
    public ActivityRefundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 for the root plus slots 1 to 26 from the table; adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in its slot, or construction throws a
     * ClassCastException.
     */
    public ActivityRefundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. The arguments follow the base constructor's
        // alphabetical order, so bindings[23] comes first and the root, bindings[0], is passed as
        // scrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[26]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            );
        // scrollView is the root from slot 0. Its plain tag is cleared once mapping has finished.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and scheduling its first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets only the single bit 0x1, because with no variables there is nothing else to mark.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is nonzero, which holds from construction until
     * executeBindings first clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables in the layout, nothing is stored and the method returns true whatever id
     * is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, so the method returns false and never asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so a rebind only resets the flag, and views keep the
     * values the screen code set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
