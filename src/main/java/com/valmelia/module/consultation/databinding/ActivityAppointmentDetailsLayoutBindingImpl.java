/*
 * Builds the appointment-details binding from an inflated view tree. The static table maps each
 * view id to a slot in a 39-entry array that mapBindings fills, with slot 0 being the root. The
 * constructor casts the slots into the parent's fields and then marks the binding dirty. The
 * layout declares no variables or observed fields, so the binding cycle reduces to a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.valmelia.module.consultation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.consultation.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAppointmentDetailsLayoutBindingImpl extends ActivityAppointmentDetailsLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 38 are each used once; slot 0 is left for the root, which needs no entry. For
     * example R.id.tvNext maps to 38, and the constructor casts bindings[38] to ShapeTextView for
     * the tvNext parameter.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.llComplete, 2);
        sViewsWithIds.put(R.id.tvComplete, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.tvLayoutTitle1, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.title1, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.ll2, 9);
        sViewsWithIds.put(R.id.tvTitle2, 10);
        sViewsWithIds.put(R.id.tvContent2, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.ll3, 13);
        sViewsWithIds.put(R.id.tvTitle3, 14);
        sViewsWithIds.put(R.id.tvContent3, 15);
        sViewsWithIds.put(R.id.llEnd, 16);
        sViewsWithIds.put(R.id.ll4, 17);
        sViewsWithIds.put(R.id.tvContent4, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.ll5, 20);
        sViewsWithIds.put(R.id.tvContent5, 21);
        sViewsWithIds.put(R.id.ll6, 22);
        sViewsWithIds.put(R.id.tvContent6, 23);
        sViewsWithIds.put(R.id.addView1, 24);
        sViewsWithIds.put(R.id.layout2, 25);
        sViewsWithIds.put(R.id.tvLayoutTitle4, 26);
        sViewsWithIds.put(R.id.tvOrderNo, 27);
        sViewsWithIds.put(R.id.tvConfirmTime, 28);
        sViewsWithIds.put(R.id.llPaytime, 29);
        sViewsWithIds.put(R.id.tvPayTime, 30);
        sViewsWithIds.put(R.id.tvPayType, 31);
        sViewsWithIds.put(R.id.tvDeviceDeposit, 32);
        sViewsWithIds.put(R.id.tvAmount, 33);
        sViewsWithIds.put(R.id.llRefund, 34);
        sViewsWithIds.put(R.id.tvRefundAmount, 35);
        sViewsWithIds.put(R.id.llClose, 36);
        sViewsWithIds.put(R.id.tvClose, 37);
        sViewsWithIds.put(R.id.tvNext, 38);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAppointmentDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot in the table, 38, plus one for the root; a new id-mapped view
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityAppointmentDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view is bindings[24] because R.id.addView1 maps to 24. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[25]
            , (View) bindings[12]
            , (View) bindings[19]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[34]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[7]
            , (CustomBoldTextView) bindings[33]
            , (ShapeTextView) bindings[37]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[28]
            , (CustomBoldTextView) bindings[8]
            , (CustomBoldTextView) bindings[11]
            , (CustomBoldTextView) bindings[15]
            , (CustomBoldTextView) bindings[18]
            , (CustomBoldTextView) bindings[21]
            , (CustomBoldTextView) bindings[23]
            , (TextView) bindings[32]
            , (CustomBoldTextView) bindings[5]
            , (CustomBoldTextView) bindings[26]
            , (ShapeTextView) bindings[38]
            , (CustomBoldTextView) bindings[27]
            , (CustomBoldTextView) bindings[30]
            , (CustomBoldTextView) bindings[31]
            , (CustomBoldTextView) bindings[35]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // The root is refreshLayout, from slot 0; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All changes to mDirtyFlags happen under this instance's lock, the same lock
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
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
}
