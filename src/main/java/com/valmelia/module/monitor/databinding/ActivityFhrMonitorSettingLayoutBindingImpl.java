/*
 * Binds the fetal heart monitoring settings layout that the class comment names. A static table
 * gives each row and label view id a slot index. The constructor has mapBindings fill a 23-slot
 * array from the inflated tree, passes those views to the superclass constructor, and keeps slot
 * 0, the scrolling root, here. Nothing is bound to the views, so the remaining methods only track
 * whether a rebind is pending: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.valmelia.module.monitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.monitor.R;

/**
 * 胎心监护配置页面
 */
public class ActivityFhrMonitorSettingLayoutBindingImpl extends ActivityFhrMonitorSettingLayoutBinding {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices must match the casts in the three-argument constructor. For example,
        // R.id.switchFhrSignal maps to 3, and bindings[3] is the first SwitchMaterial passed up.
        // Index 0 is left for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMonitorTime, 1);
        sViewsWithIds.put(R.id.tvMonitorTime, 2);
        sViewsWithIds.put(R.id.switchFhrSignal, 3);
        sViewsWithIds.put(R.id.switchFhrValue, 4);
        sViewsWithIds.put(R.id.llValidRange, 5);
        sViewsWithIds.put(R.id.tvValidRange, 6);
        sViewsWithIds.put(R.id.llNiceSignal, 7);
        sViewsWithIds.put(R.id.tvNiceSignal, 8);
        sViewsWithIds.put(R.id.llNiceFhr, 9);
        sViewsWithIds.put(R.id.tvNiceFhr, 10);
        sViewsWithIds.put(R.id.llPoorSignal, 11);
        sViewsWithIds.put(R.id.tvPoorSignal, 12);
        sViewsWithIds.put(R.id.llPoorFhr, 13);
        sViewsWithIds.put(R.id.tvPoorFhr, 14);
        sViewsWithIds.put(R.id.llMinDuration, 15);
        sViewsWithIds.put(R.id.tvMinDuration, 16);
        sViewsWithIds.put(R.id.llMinSignal, 17);
        sViewsWithIds.put(R.id.tvMinSignal, 18);
        sViewsWithIds.put(R.id.llInvalid, 19);
        sViewsWithIds.put(R.id.tvInvalid, 20);
        sViewsWithIds.put(R.id.llTipInterval, 21);
        sViewsWithIds.put(R.id.tvTipInterval, 22);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFhrMonitorSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest mapped slot, 22, so every mapped view plus the root at 0
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityFhrMonitorSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked. Arguments
        // follow the superclass parameter order, not slot order, so reordering either side puts a
        // view in the wrong field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind schedules executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates happen here, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
