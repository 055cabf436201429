/*
 * Builds the monitor-result binding in three steps. A static table gives each view id its own
 * array slot, ViewDataBinding.mapBindings fills that array from the inflated tree, and the
 * constructor passes the slots to the base class as typed views. Slot 0 holds the root
 * LinearLayout, kept in mboundView0. The layout has no variables or expressions, so rebinding only
 * tracks one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.urine.R;

public class ActivityUrinalysisMonitorResultLayoutBindingImpl extends ActivityUrinalysisMonitorResultLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are assigned here. Slot 0 has no entry because mapBindings places the root
        // view there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvTestPaper, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.llResult, 4);
        sViewsWithIds.put(R.id.tvResultState, 5);
        sViewsWithIds.put(R.id.tvResultNumb, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.layoutPhoto, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.ivResult, 10);
        sViewsWithIds.put(R.id.layoutGenerate, 11);
        sViewsWithIds.put(R.id.line1, 12);
        // The view with id R.id.pv lands in slot 13 and becomes the paperView field.
        sViewsWithIds.put(R.id.pv, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.recyclerBad, 15);
        sViewsWithIds.put(R.id.recyclerGood, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.tvUpload, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUrinalysisMonitorResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root in slot 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityUrinalysisMonitorResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked. Each cast reads the slot the table
        // assigned; for example, ivResult reads bindings[10] because R.id.ivResult was put with
        // 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valmelia.module.urine.ui.view.paper.PaperView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which is read during mapping, before setRootTag records
        // this binding on root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. This replaces the all-ones
                // value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view in this layout is bound to data, so executing bindings only resets the dirty
            // state, under the same lock as the other methods.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
