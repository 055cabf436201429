/*
 * Concrete binding for the settings layout. A static table gives each of its 36 id-bearing views a
 * slot from 1 to 36, mapBindings fills a 37-slot array with the root at slot 0, and the array
 * constructor casts the slots into the superclass fields in their declared order. No layouts are
 * included and no fields are observed, so the dirty-flag word only tracks whether a first pass is
 * pending, and executeBindings just clears it.
 */
package com.valmelia.module.lp3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLp3SettingLayoutBindingImpl extends ActivityLp3SettingLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot numbers here differ from the superclass field order, so the constructor reads the
        // array out of order by index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tvTitle maps to 1, and bindings[1] is the second-to-last argument in the super
        // call, landing in the tvTitle field.
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTitle, 1);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llDisconnect, 2);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.smDisconnect, 3);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llDevicePower, 4);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.smDeviceLow, 5);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llPhonePower, 6);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.smPhoneLow, 7);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.layout1, 8);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llSpo2, 9);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.switchSpo2, 10);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivSpo2Minus, 11);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvLowValue, 12);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivSpo2Plus, 13);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llPr, 14);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.switchPr, 15);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivPrLowMinus, 16);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrLowValue, 17);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivPrLowPlus, 18);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivPrHighMinus, 19);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrHighValue, 20);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivPrHighPlus, 21);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.switchTemp, 22);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivTempLowMinus, 23);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTempMinValue, 24);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivTempLowPlus, 25);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivTempHighMinus, 26);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTempMaxValue, 27);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivTempHighPlus, 28);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llAlarmWay, 29);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvAlarmWayBell, 30);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvAlarmWayVibrate, 31);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llAlarmInterval, 32);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvAlarmInterval, 33);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llTemp, 34);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTempUnit, 35);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvVersion, 36);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityLp3SettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityLp3SettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot; a mismatch throws ClassCastException
        // here. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 has no entry in the id table and is found through its tag; the NestedScrollView
        // is held in this class.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears that marker tag now that mapping is done.
        this.scrollRoot.setTag(null);
        // Attaches this binding to the root view so a later lookup on it finds this instance.
        setRootTag(root);
        // Leaves 0x1L set so one pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole word; 0x1L is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // Stores nothing; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is no change to route.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
