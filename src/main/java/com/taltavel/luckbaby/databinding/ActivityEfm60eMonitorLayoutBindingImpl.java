/*
 * Builds the concrete binding for the monitor layout by finding every view that has an id once and
 * passing them all to the parent constructor. The static sViewsWithIds table gives each view id a
 * slot. The first constructor calls mapBindings, which walks the inflated tree and fills a
 * 62-element array by those slots, with the root at slot 0. The second constructor then casts each
 * slot to the parent's parameter type. The layout declares no variables or observable fields, so
 * binding reduces to a dirty flag: the constructor calls invalidateAll to set it and request a
 * rebind, and executeBindings just clears it.
 */
package com.taltavel.luckbaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.luckbaby.R;

public class ActivityEfm60eMonitorLayoutBindingImpl extends ActivityEfm60eMonitorLayoutBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be created along with
     * this one.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to indices in the bindings array. It is filled once in the static block,
     * before any instance is built.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * The layout root, taken from slot 0. It has no entry in sViewsWithIds because mapBindings
     * places the tagged root view at index 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Slots run from 1 to 61 with no gaps or repeats, so with the root they fill an array of
        // 62. Adding a view to the layout needs a new unique slot here, a larger count in
        // mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(R.id.fragment_monitor_layout, 1);
        sViewsWithIds.put(R.id.rlAlarmLight, 2);
        sViewsWithIds.put(R.id.ivBattery, 3);
        sViewsWithIds.put(R.id.tvBatteryValue, 4);
        sViewsWithIds.put(R.id.chronometer, 5);
        sViewsWithIds.put(R.id.dataLayout, 6);
        sViewsWithIds.put(R.id.layoutFhr1, 7);
        sViewsWithIds.put(R.id.ivFhr1, 8);
        sViewsWithIds.put(R.id.tvFHR1, 9);
        sViewsWithIds.put(R.id.tvFHR1Unit, 10);
        sViewsWithIds.put(R.id.ivFHR1, 11);
        sViewsWithIds.put(R.id.rlFHR2, 12);
        sViewsWithIds.put(R.id.layoutFhr2, 13);
        sViewsWithIds.put(R.id.tvFHR2, 14);
        sViewsWithIds.put(R.id.ivFhr2, 15);
        sViewsWithIds.put(R.id.tvFHR2Unit, 16);
        sViewsWithIds.put(R.id.rlMHR, 17);
        sViewsWithIds.put(R.id.tvMHR, 18);
        sViewsWithIds.put(R.id.rlUc, 19);
        sViewsWithIds.put(R.id.tvUc, 20);
        sViewsWithIds.put(R.id.tvUcText, 21);
        sViewsWithIds.put(R.id.rlFetalMove, 22);
        sViewsWithIds.put(R.id.tvFM, 23);
        sViewsWithIds.put(R.id.tvFMText, 24);
        sViewsWithIds.put(R.id.tvFMMode, 25);
        sViewsWithIds.put(R.id.layoutVertical, 26);
        sViewsWithIds.put(R.id.rlFetalMove2, 27);
        sViewsWithIds.put(R.id.tvFMText2, 28);
        sViewsWithIds.put(R.id.tvFMMode2, 29);
        sViewsWithIds.put(R.id.tvFM2, 30);
        sViewsWithIds.put(R.id.rlUc2, 31);
        sViewsWithIds.put(R.id.tvUcText2, 32);
        sViewsWithIds.put(R.id.tvUc2, 33);
        sViewsWithIds.put(R.id.ivFhVolume, 34);
        sViewsWithIds.put(R.id.ivFhMute, 35);
        sViewsWithIds.put(R.id.tvFhTime, 36);
        sViewsWithIds.put(R.id.tvBattery, 37);
        sViewsWithIds.put(R.id.tvAlarm, 38);
        sViewsWithIds.put(R.id.tvReconnection, 39);
        sViewsWithIds.put(R.id.waveLayout, 40);
        sViewsWithIds.put(R.id.tvFhrBpm, 41);
        sViewsWithIds.put(R.id.rlAlarm, 42);
        sViewsWithIds.put(R.id.tvReconnect, 43);
        sViewsWithIds.put(R.id.tvTime, 44);
        sViewsWithIds.put(R.id.fetalWaveView, 45);
        sViewsWithIds.put(R.id.llMonitorInfo, 46);
        sViewsWithIds.put(R.id.flowLayout, 47);
        sViewsWithIds.put(R.id.rlChat, 48);
        sViewsWithIds.put(R.id.ivChat, 49);
        sViewsWithIds.put(R.id.point, 50);
        sViewsWithIds.put(R.id.textView2, 51);
        sViewsWithIds.put(R.id.ecgLayout, 52);
        sViewsWithIds.put(R.id.ecgDraw, 53);
        sViewsWithIds.put(R.id.btnLayout, 54);
        sViewsWithIds.put(R.id.btStart, 55);
        sViewsWithIds.put(R.id.btUcReset, 56);
        sViewsWithIds.put(R.id.btnMove, 57);
        sViewsWithIds.put(R.id.btnSwitchFM, 58);
        sViewsWithIds.put(R.id.AlarmLayout, 59);
        sViewsWithIds.put(R.id.tvAlarmPause, 60);
        sViewsWithIds.put(R.id.tvAlarmMute, 61);
    }

    /**
     * The 62 is the array size: slot 0 for the root plus slots 1 to 61 above. Each id found in the
     * tree is stored at its mapped index, and a slot whose id is absent from the inflated layout
     * stays null and is passed on as null.
     */
    public ActivityEfm60eMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public ActivityEfm60eMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts go by position: the first argument is
        // slot 59 because the parent's first parameter is AlarmLayout, and R.id.AlarmLayout was
        // mapped to 59. A slot holding a view of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taltavel.luckbaby.ui.view.ecg.DrawThreadECG) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (com.taltavel.luckbaby.ui.view.MonitorTocoEcgView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[41]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that marked this view as a binding root while the tree was being
        // mapped.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with the single bit 0x1 and schedules
        // a rebind. One bit is enough because there are no variables to track separately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock because the rebind that clears it
        // runs later, apart from the call that set it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now. Until then,
        // hasPendingBindings reports the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. Once executeBindings clears the
            // field, this returns false.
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
        // Returns false because no observables are registered, with the local field count at 0, so
        // a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. There are no binding expressions, so nothing
            // in the views is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
