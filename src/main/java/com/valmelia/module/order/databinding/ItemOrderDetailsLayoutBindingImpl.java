/*
 * Turns an inflated order-details item tree into a binding with named view fields and no data
 * variables. The static table gives each of 26 view IDs a slot from 1 to 26. The two-argument
 * constructor has mapBindings fill a 27-slot array, and the array constructor casts each slot into
 * the parent constructor by position. After that the dirty flag is the only state: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it without writing
 * to any view.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderDetailsLayoutBindingImpl extends ItemOrderDetailsLayoutBinding {

    /**
     * Null because mapBindings is given no included layouts, so it creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view IDs and values are slots in the bindings array. Slot 0 is left for the root
     * view, so the slots used here run from 1 to 26.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the array constructor reads. For example,
        // ivCheck is put in slot 3 and read back as bindings[3] for an ImageView parameter.
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle1, 1);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llCheck1, 2);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ivCheck, 3);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll1, 4);
        sViewsWithIds.put(com.valmelia.module.order.R.id.title1, 5);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent1, 6);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll2, 7);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvTitle2, 8);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent2, 9);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll3, 10);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvTitle3, 11);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent3, 12);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll4, 13);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ivTips, 14);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent4, 15);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llDate, 16);
        sViewsWithIds.put(com.valmelia.module.order.R.id.linePackageStart, 17);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageStart, 18);
        sViewsWithIds.put(com.valmelia.module.order.R.id.titlePackageStart, 19);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageStart, 20);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageDate, 21);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageDate, 22);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageTimer, 23);
        sViewsWithIds.put(com.valmelia.module.order.R.id.titlePackageTimes, 24);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageTimes, 25);
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView1, 26);
    }

    public ItemOrderDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped IDs plus slot 0 for the root. Adding an ID to the table needs this
        // count raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reacting.
        // The casts must follow the parent constructor's parameter order exactly. A slot cast to
        // the wrong view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // bindings[0] is the root LinearLayout passed above in the rootLayout position. Its tag is
        // cleared once mapBindings has finished using the tree.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks a first pass as pending, so hasPendingBindings reports true from construction
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write consistent with the reads in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it here, so several
        // invalidateAll calls close together lead to one pass.
        requestRebind();
    }

    /**
     * Only the flag is checked, since this binding has no child bindings. For example, it is true
     * right after construction and false after the first executeBindings.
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
     * Accepts any variable ID and value without storing either, and always reports success because
     * there is nothing to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * Always false: with zero local fields nothing is observed, so no field change can mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes nothing, because no view here takes a value from an expression.
     * hasPendingBindings stays false until invalidateAll runs again.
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
