/*
 * Binds the views of one layout to typed fields. The static id table tells the library's
 * mapBindings which view ids to collect and which array slot each one goes into. The constructor
 * then hands those views to the superclass in its parameter order, and a dirty-flag field drives
 * the rebind cycle. The layout binds no variables or observable fields, so executeBindings only
 * clears the flag. The constructor runs its steps in a fixed order: map the views, clear and set
 * the root tags, then call invalidateAll to schedule the first rebind.
 */
package com.taltavel.luckbaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.luckbaby.R;

public class ActivityMonitorHeartLayoutBindingImpl extends ActivityMonitorHeartLayoutBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // seventeen entries plus the root give the array size of 18 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWarn, 1);
        sViewsWithIds.put(R.id.ivWarn, 2);
        sViewsWithIds.put(R.id.tvWarn, 3);
        sViewsWithIds.put(R.id.heartView, 4);
        sViewsWithIds.put(R.id.llWave, 5);
        sViewsWithIds.put(R.id.tvFhrBpm, 6);
        sViewsWithIds.put(R.id.chronometer, 7);
        sViewsWithIds.put(R.id.ivBattery, 8);
        sViewsWithIds.put(R.id.ecgView, 9);
        sViewsWithIds.put(R.id.llMonitorInfo, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.llSpo2Wave, 12);
        sViewsWithIds.put(R.id.drawPrivenex, 13);
        sViewsWithIds.put(R.id.dpRect, 14);
        sViewsWithIds.put(R.id.tvStart, 15);
        sViewsWithIds.put(R.id.fl, 16);
        sViewsWithIds.put(R.id.btnMove, 17);
    }

    public ActivityMonitorHeartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 18 slots. A view lands in
        // slot n when its id maps to n in the table above; for example, R.id.btnMove goes to slot
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMonitorHeartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and the views must follow the superclass parameter
        // order. Two same-typed views passed in swapped order would still compile but point the
        // fields at the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Chronometer) bindings[7]
            , (com.taltavel.luckbaby.ui.view.draw.DrawPC300SPO2Rect) bindings[14]
            , (com.taltavel.luckbaby.ui.view.draw.DrawThreadNW) bindings[13]
            , (com.taltavel.luckbaby.ui.view.MonitorTocoEcgView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.taltavel.luckbaby.ui.view.HeartMonitorLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag the mapping step read, and setRootTag then records this binding on
        // root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // flag at 1.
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
        // Returns false for every field, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only resets the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
