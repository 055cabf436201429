/*
 * Ties the views of the confirm-order layout to the typed fields of its
 * ActivityConfirmOrderLayoutBinding superclass. The one-argument-view constructor has mapBindings
 * walk the view tree and fill a 30-slot array, placing each id at the index given in
 * sViewsWithIds. The second constructor casts those slots into the superclass fields in parameter
 * order. A long of dirty flags, guarded by the object lock, records whether a binding pass is
 * pending: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.order.R;

public class ActivityConfirmOrderLayoutBindingImpl extends ActivityConfirmOrderLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, with slot 0 kept for the root, so
        // slots run 1 to 29 and mapBindings is asked for 30 entries; changing an index here means
        // changing the matching cast in the second constructor too.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvLeaveTime, 3);
        sViewsWithIds.put(R.id.addView, 4);
        sViewsWithIds.put(R.id.layoutAddress, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.tvUserInfo, 7);
        sViewsWithIds.put(R.id.llAddress, 8);
        sViewsWithIds.put(R.id.tvDefault, 9);
        sViewsWithIds.put(R.id.tvRegion, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.layout2, 12);
        sViewsWithIds.put(R.id.llAdd, 13);
        sViewsWithIds.put(R.id.tvMealTotalMoney, 14);
        sViewsWithIds.put(R.id.layout3, 15);
        sViewsWithIds.put(R.id.tvDepositPrice, 16);
        sViewsWithIds.put(R.id.layout4, 17);
        sViewsWithIds.put(R.id.tvPayTitle, 18);
        sViewsWithIds.put(R.id.llWeChat, 19);
        sViewsWithIds.put(R.id.ivWeChatPay, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.llAli, 22);
        sViewsWithIds.put(R.id.ivAliPay, 23);
        sViewsWithIds.put(R.id.tvPayTip, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.tvTotal, 26);
        sViewsWithIds.put(R.id.tvTotalMoney, 27);
        sViewsWithIds.put(R.id.tvSubmit, 28);
        sViewsWithIds.put(R.id.lineBottom, 29);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityConfirmOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.tvSubmit lands in bindings[28], which the next
        // constructor casts to ShapeTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange below
        // returns false. The casts are positional and must follow the superclass constructor's
        // parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[28]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24]
            );
        // Slot 0 holds the root view, filled by mapBindings itself rather than through the id
        // table.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so looking up the
        // binding of that view finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags after super returned;
        // this narrows it to 1, still nonzero, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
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
