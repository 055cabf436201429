/*
 * Builds the concrete binding for activity_monitor_layout. A static table gives each view id a
 * slot in an array, the library's mapBindings fills that array from the view tree, and the
 * constructor passes the slots to the superclass in its parameter order. No variables or
 * observable fields are bound, so the rebind cycle only sets and clears one dirty flag.
 * invalidateAll sets the flag to 1 and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings zeroes it. The constructor must finish with invalidateAll so that a first pass
 * is scheduled.
 */
package com.taltavel.luckbaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.luckbaby.R;

public class ActivityMonitorLayoutBindingImpl extends ActivityMonitorLayoutBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 48 with no gaps, and slot 0 is kept for the root, so the array below
        // needs 49 slots. A new entry would take slot 49 and raise that size to 50.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAlarmLight, 1);
        sViewsWithIds.put(R.id.rlUc, 2);
        sViewsWithIds.put(R.id.tvUc, 3);
        sViewsWithIds.put(R.id.tvUcText, 4);
        sViewsWithIds.put(R.id.layoutFhr1, 5);
        sViewsWithIds.put(R.id.ivFhr1, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.tvFHR1, 8);
        sViewsWithIds.put(R.id.tvFHR1Unit, 9);
        sViewsWithIds.put(R.id.ivFHR1, 10);
        sViewsWithIds.put(R.id.rlFHR2, 11);
        sViewsWithIds.put(R.id.layoutFhr2, 12);
        sViewsWithIds.put(R.id.ivFhr2, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.tvFHR2, 15);
        sViewsWithIds.put(R.id.tvFHR2Unit, 16);
        sViewsWithIds.put(R.id.rlMHR, 17);
        sViewsWithIds.put(R.id.tvMHR, 18);
        sViewsWithIds.put(R.id.rlFetalMove, 19);
        sViewsWithIds.put(R.id.tvFM, 20);
        sViewsWithIds.put(R.id.tvFMText, 21);
        sViewsWithIds.put(R.id.tvFMMode, 22);
        sViewsWithIds.put(R.id.btUcReset, 23);
        sViewsWithIds.put(R.id.tvFhTime, 24);
        sViewsWithIds.put(R.id.ivFhVolume, 25);
        sViewsWithIds.put(R.id.ivFhMute, 26);
        sViewsWithIds.put(R.id.tvReconnection, 27);
        sViewsWithIds.put(R.id.rlAlarm, 28);
        sViewsWithIds.put(R.id.tvAlarm, 29);
        sViewsWithIds.put(R.id.tvBattery, 30);
        sViewsWithIds.put(R.id.tvReconnect, 31);
        sViewsWithIds.put(R.id.tvFhrBpm, 32);
        sViewsWithIds.put(R.id.chronometer, 33);
        sViewsWithIds.put(R.id.ivBattery, 34);
        sViewsWithIds.put(R.id.ecgView, 35);
        sViewsWithIds.put(R.id.fl, 36);
        sViewsWithIds.put(R.id.btnMove, 37);
        sViewsWithIds.put(R.id.llMonitorInfo, 38);
        sViewsWithIds.put(R.id.flowLayout, 39);
        sViewsWithIds.put(R.id.tvTime, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.btStart, 42);
        sViewsWithIds.put(R.id.tvAlarmPause, 43);
        sViewsWithIds.put(R.id.tvAlarmMute, 44);
        sViewsWithIds.put(R.id.rlChat, 45);
        sViewsWithIds.put(R.id.ivChat, 46);
        sViewsWithIds.put(R.id.point, 47);
        sViewsWithIds.put(R.id.textView2, 48);
    }

    public ActivityMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. For example, the view with id R.id.btStart lands in slot
        // 42, which the next constructor passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public ActivityMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type and the superclass parameter order. For
        // example, rootLayout takes slot 0 (the root), while ivFHR1 and ivFhr1 take slots 10 and
        // 6.
        super(bindingComponent, root, 0
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[37]
            , (android.widget.Chronometer) bindings[33]
            , (com.taltavel.luckbaby.ui.view.MonitorTocoEcgView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[41]
            );
        // Removes the layout tag that mapBindings used on the root, and setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due. After construction the flag is 1 until
            // executeBindings runs.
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
        // Returns false for every field, so no field change asks for a rebind; the superclass was
        // given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
