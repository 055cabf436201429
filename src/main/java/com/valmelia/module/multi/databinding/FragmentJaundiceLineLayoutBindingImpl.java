/*
 * Concrete binding for fragment_jaundice_line_layout, which has no variables, no observed fields
 * and no includes. The constructor takes six views from a 6-slot array filled by mapBindings: slot
 * 0 is the root and slots 1 to 5 come from the id table in the static block. The dirty flag only
 * records that a pass was requested, and executeBindings has nothing to bind, so it just clears
 * it.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentJaundiceLineLayoutBindingImpl extends FragmentJaundiceLineLayoutBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 means a pass is pending; after construction it stays set until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentJaundiceLineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentJaundiceLineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. These indices must match the slots in the static id table.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1],
                (com.github.mikephil.charting.charts.LineChart) bindings[3], (android.widget.LinearLayout) bindings[5],
                (com.valmelia.module.multi.luckbaby.jaundice.VerticalTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        (this.rootLayout).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        // Null because the layout includes no other layouts, so mapBindings uses only the id
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.layout, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivFull, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.lineChart, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvUmol, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.signLayout, 5);
    }
}
