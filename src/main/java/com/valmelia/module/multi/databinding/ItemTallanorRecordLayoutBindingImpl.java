/*
 * Binds a history record row layout, with no variables or observable fields. The static table
 * assigns fourteen view ids to slots 1–14 of the array that mapBindings fills, and slot 0 is the
 * root LinearLayout. The constructor hands those views to the parent binding in its parameter
 * order. The dirty flag only records that a rebind was asked for: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

/**
 * 黄疸仪历史记录
 */
public class ItemTallanorRecordLayoutBindingImpl extends ItemTallanorRecordLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the index in the bindings array where mapBindings puts the view with that
        // id, and it must match the cast in the three-argument constructor; for example,
        // R.id.tvCheek is stored at 11 and cast to TextView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDuration, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvAverage, 3);
        sViewsWithIds.put(R.id.tvUnit, 4);
        sViewsWithIds.put(R.id.tvAverageLabel, 5);
        sViewsWithIds.put(R.id.layoutHead, 6);
        sViewsWithIds.put(R.id.tvHeadLabel, 7);
        sViewsWithIds.put(R.id.tvHead, 8);
        sViewsWithIds.put(R.id.layoutCheek, 9);
        sViewsWithIds.put(R.id.tvCheekLabel, 10);
        sViewsWithIds.put(R.id.tvCheek, 11);
        sViewsWithIds.put(R.id.layoutChest, 12);
        sViewsWithIds.put(R.id.tvChestLabel, 13);
        sViewsWithIds.put(R.id.tvChest, 14);
    }

    public ItemTallanorRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemTallanorRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange having no cases.
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
