/*
 * Concrete binding for the set-meal layout. Its constructor collects the root RelativeLayout and
 * nine id-tagged views into a slot array, hands them to the parent in its parameter order, and
 * marks the binding dirty. No variables or expressions exist, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. All access to the flag is synchronized on the instance.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.R;

public class ActivitySetmealLayoutBindingImpl extends ActivitySetmealLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, starting at 1; for example line is slot 7 and
        // tvNext is slot 9.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.llMoney, 5);
        sViewsWithIds.put(R.id.tvMoney, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvTotalMoney, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySetmealLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot 0 plus the nine mapped ids, giving slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySetmealLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order: slot 7 (line) goes
        // first, slot 4 (llBottom) second and slot 9 (tvNext) eighth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            );
        // Slot 0 is the root, which the constructor reaches through the array even though it has
        // no entry in the id map.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one rebind pass is scheduled after construction.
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
        // With no declared variables, every id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
