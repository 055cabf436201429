/*
 * Builds the binding for activity_thermometer_setting_layout. sViewsWithIds gives each view with
 * an id its own slot, mapBindings fills a 32-slot array by walking the inflated tree, and the
 * second constructor casts the slots into the parent's fields while keeping the NestedScrollView
 * root from slot 0. The layout declares no variables and no observed fields, so the other methods
 * keep only a dirty flag. invalidateAll sets it and asks for a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThermometerSettingLayoutBindingImpl extends ActivityThermometerSettingLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root, which has no entry here. Adding a
        // view to this map also needs a larger count in the constructor and a new cast in the
        // parent call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.smDisconnect, 1);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.smDeviceLow, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.smPhoneLow, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitle, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.layout1, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.switchLowAlarm, 6);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivLowMinus, 7);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvLowValue, 8);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivLowPlus, 9);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.switchHighAlarm, 10);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivLowHeatMinus, 11);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvLowHeatValue, 12);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivLowHeatPlus, 13);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivMiddleMinus, 14);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvMiddleValue, 15);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivMiddlePlus, 16);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivHighMinus, 17);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvHighValue, 18);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivHighPlus, 19);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.llAlarmWay, 20);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvAlarmWayBell, 21);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvAlarmWayVibrate, 22);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvAlarmWay, 23);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.llAlarmInterval, 24);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvAlarmInterval, 25);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tdLayout, 26);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTD, 27);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.unitLayout, 28);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvUnit, 29);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvpBaseVersion, 30);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvpProbeVersion, 31);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The 32 passed to mapBindings is the array length: slot 0 for the root plus slots 1 to 31
     * from sViewsWithIds, so the largest slot, 31, plus one. The count must always cover the
     * largest slot in the map.
     */
    public ActivityThermometerSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityThermometerSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot numbers. For example,
        // bindings[17] (ivHighMinus) comes first because ivHighMinus is the first view
        // parameter. bindings[2] (smDeviceLow) comes before bindings[1] (smDisconnect) because
        // smDeviceLow precedes smDisconnect. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slot 0 holds the root, and only this class keeps it, because the parent constructor
        // takes just the views with ids.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, so that
        // DataBindingUtil.getBinding can later find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit this binding uses. Any nonzero value counts
                // as pending, so the bit's position does not matter to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, because the field starts with
     * every bit set and invalidateAll leaves bit 0 set. The lock makes the read see the latest
     * write from another thread.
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
