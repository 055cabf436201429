/*
 * Concrete binding for activity_light_setting_layout. A static table assigns each of eight view
 * ids an index from 1 to 8. mapBindings uses that table to fill a nine-slot array, with the root
 * LinearLayout in slot 0, and the constructor casts each slot to its field. The binding holds no
 * variables or observed fields, so invalidateAll only schedules a rebind and executeBindings only
 * clears the dirty flags.
 */
package com.valmelia.module.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.light.R;

public class ActivityLightSettingLayoutBindingImpl extends ActivityLightSettingLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the index for each view id; the values must match the casts in the array
        // constructor, e.g. R.id.tvAdd maps to 7 and bindings[7] becomes tvAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLow, 1);
        sViewsWithIds.put(R.id.tvMedium, 2);
        sViewsWithIds.put(R.id.tvHigh, 3);
        sViewsWithIds.put(R.id.tvTimeTest, 4);
        sViewsWithIds.put(R.id.tvMinus, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityLightSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLightSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: bindings[7] comes
        // first as tvAdd, then bindings[3] as tvHigh and bindings[1] as tvLow.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[1]
            , (CustomBoldTextView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomBoldTextView) bindings[6]
            , (TextView) bindings[4]
            , (CustomBoldTextView) bindings[8]
            );
        // The root LinearLayout has no field in the superclass, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}
