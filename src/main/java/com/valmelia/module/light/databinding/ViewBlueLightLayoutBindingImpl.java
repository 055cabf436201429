package com.valmelia.module.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.light.R;

/**
 * No variables. The root LinearLayout takes slot 0 and the 22 id'd views slots 1 to 22, in the
 * order of the base class's constructor.
 */
public class ViewBlueLightLayoutBindingImpl extends ViewBlueLightLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBattery, 1);
        sViewsWithIds.put(R.id.ivBluetooth, 2);
        sViewsWithIds.put(R.id.ivLight, 3);
        sViewsWithIds.put(R.id.ivTemperature, 4);
        sViewsWithIds.put(R.id.llBg, 5);
        sViewsWithIds.put(R.id.llSelectPower, 6);
        sViewsWithIds.put(R.id.llTemperature, 7);
        sViewsWithIds.put(R.id.llTime, 8);
        sViewsWithIds.put(R.id.tvHH, 9);
        sViewsWithIds.put(R.id.tvHigh, 10);
        sViewsWithIds.put(R.id.tvInterval, 11);
        sViewsWithIds.put(R.id.tvLow, 12);
        sViewsWithIds.put(R.id.tvMM, 13);
        sViewsWithIds.put(R.id.tvMedium, 14);
        sViewsWithIds.put(R.id.tvPoint1, 15);
        sViewsWithIds.put(R.id.tvPoint2, 16);
        sViewsWithIds.put(R.id.tvSS, 17);
        sViewsWithIds.put(R.id.tvState, 18);
        sViewsWithIds.put(R.id.tvTemperature, 19);
        sViewsWithIds.put(R.id.tvTemperatureUnit, 20);
        sViewsWithIds.put(R.id.tvTimeTitle, 21);
        sViewsWithIds.put(R.id.valueLayout, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewBlueLightLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ViewBlueLightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
