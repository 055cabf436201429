package com.valmelia.module.spo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.spo2.R;

/**
 * This binding has no variables and binds no expressions. It only locates views and hands them to the superclass.
 */
public class ActivityPrSpo2SettingLayoutBindingImpl extends ActivityPrSpo2SettingLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvValue, 1);
        sViewsWithIds.put(R.id.smDisconnect, 2);
        sViewsWithIds.put(R.id.smDeviceLow, 3);
        sViewsWithIds.put(R.id.smPhoneLow, 4);
        sViewsWithIds.put(R.id.switchSpo2, 5);
        sViewsWithIds.put(R.id.ivSpo2Minus, 6);
        sViewsWithIds.put(R.id.tvLowValue, 7);
        sViewsWithIds.put(R.id.ivSpo2Plus, 8);
        sViewsWithIds.put(R.id.switchPr, 9);
        sViewsWithIds.put(R.id.ivPrLowMinus, 10);
        sViewsWithIds.put(R.id.tvPrLowValue, 11);
        sViewsWithIds.put(R.id.ivPrLowPlus, 12);
        sViewsWithIds.put(R.id.ivPrHighMinus, 13);
        sViewsWithIds.put(R.id.tvPrHighValue, 14);
        sViewsWithIds.put(R.id.ivPrHighPlus, 15);
        sViewsWithIds.put(R.id.llAlarmWay, 16);
        sViewsWithIds.put(R.id.tvAlarmWay, 17);
        sViewsWithIds.put(R.id.tvAlarmWayBell, 18);
        sViewsWithIds.put(R.id.tvAlarmWayVibrate, 19);
        sViewsWithIds.put(R.id.llAlarmInterval, 20);
        sViewsWithIds.put(R.id.tvAlarmInterval, 21);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPrSpo2SettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each view with an id has its own slot after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPrSpo2SettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so executing only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
