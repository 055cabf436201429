/*
 * Concrete binding for the monitor layout: it resolves all sixty id-bearing views plus the root in
 * one tree walk and hands them to the abstract binding's constructor. The static table
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills, and the constructor
 * reads those slots back by index, so the table and the casts must agree. The layout declares no
 * variables and no observable fields. The dirty flag therefore only moves between pending, after
 * invalidateAll, and clear, after executeBindings, and binding never changes a view.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.thermometer.R;

public class ActivityThermometerMonitorLayoutBindingImpl extends ActivityThermometerMonitorLayoutBinding  {

    /**
     * No included layouts are used, so mapBindings receives null and resolves only this tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. The highest slot, 60, is why
        // the array size passed to mapBindings is 61.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.clUser, 2);
        sViewsWithIds.put(R.id.ivPic, 3);
        sViewsWithIds.put(R.id.ivGender, 4);
        sViewsWithIds.put(R.id.tvBaby, 5);
        sViewsWithIds.put(R.id.llBaseBattery, 6);
        sViewsWithIds.put(R.id.ivBaseBattery, 7);
        sViewsWithIds.put(R.id.llProbeBattery, 8);
        sViewsWithIds.put(R.id.ivProbeBattery, 9);
        sViewsWithIds.put(R.id.tvProbeBattery, 10);
        sViewsWithIds.put(R.id.tvProbeEmpty, 11);
        sViewsWithIds.put(R.id.llBluetooth, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.tvBluetooth, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.ivConnect, 16);
        sViewsWithIds.put(R.id.llTip, 17);
        sViewsWithIds.put(R.id.llConnect, 18);
        // The view with id point fills slot 19, which the constructor passes on as pointView.
        sViewsWithIds.put(R.id.point, 19);
        sViewsWithIds.put(R.id.tvTip, 20);
        sViewsWithIds.put(R.id.clTip, 21);
        sViewsWithIds.put(R.id.tvTipContent, 22);
        sViewsWithIds.put(R.id.ivHelp, 23);
        sViewsWithIds.put(R.id.clValue, 24);
        sViewsWithIds.put(R.id.circleBg, 25);
        sViewsWithIds.put(R.id.waveView, 26);
        sViewsWithIds.put(R.id.ivMonitorBg, 27);
        sViewsWithIds.put(R.id.linearLayout6, 28);
        sViewsWithIds.put(R.id.tvValue, 29);
        sViewsWithIds.put(R.id.tvUnit, 30);
        sViewsWithIds.put(R.id.tvMaxTitle, 31);
        sViewsWithIds.put(R.id.tvMax, 32);
        sViewsWithIds.put(R.id.tvMaxUnit, 33);
        sViewsWithIds.put(R.id.ivLamp, 34);
        sViewsWithIds.put(R.id.rlTest, 35);
        sViewsWithIds.put(R.id.tvAdd, 36);
        sViewsWithIds.put(R.id.tvTest, 37);
        sViewsWithIds.put(R.id.tvMinus, 38);
        sViewsWithIds.put(R.id.tvStartRecord, 39);
        sViewsWithIds.put(R.id.llWave, 40);
        sViewsWithIds.put(R.id.tvMarginTop, 41);
        sViewsWithIds.put(R.id.lineNote, 42);
        sViewsWithIds.put(R.id.tvTempWave, 43);
        sViewsWithIds.put(R.id.imageView5, 44);
        sViewsWithIds.put(R.id.tvTime, 45);
        sViewsWithIds.put(R.id.ivHorizontal, 46);
        // Slot 47, from id layout, becomes layoutContainer. Slot 48, from id tv, is cast to
        // ThermometerView and becomes thermometerView.
        sViewsWithIds.put(R.id.layout, 47);
        sViewsWithIds.put(R.id.tv, 48);
        sViewsWithIds.put(R.id.llAlarm, 49);
        sViewsWithIds.put(R.id.ivAlarm, 50);
        sViewsWithIds.put(R.id.tvAlarm, 51);
        sViewsWithIds.put(R.id.llShare, 52);
        sViewsWithIds.put(R.id.ivShare, 53);
        sViewsWithIds.put(R.id.tvShare, 54);
        sViewsWithIds.put(R.id.llCareRecord, 55);
        sViewsWithIds.put(R.id.ivCareRecord, 56);
        sViewsWithIds.put(R.id.tvCareRecord, 57);
        sViewsWithIds.put(R.id.llMonitorRecord, 58);
        sViewsWithIds.put(R.id.ivMonitorRecord, 59);
        sViewsWithIds.put(R.id.tvMonitorRecord, 60);
    }
    /**
     * This is the root of the inflated tree, taken from slot 0 and kept here because the abstract
     * binding has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and returns a 61-slot array of views, which the three-argument
     * constructor unpacks.
     */
    public ActivityThermometerMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's index comes from sViewsWithIds. For example, R.id.circleBg maps to 25, so
     * bindings[25] is the first view passed and becomes circleBg. The 0 before the views is the
     * count of observable local fields.
     */
    public ActivityThermometerMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.valmelia.module.widget.widget.thermometer.ThermometerView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[41]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[54]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[39]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[30]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
            , (com.scwang.wave.MultiWaveHeader) bindings[26]
            );
        // Slot 0 is the root; this cast requires the layout's top element to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view so the view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run before this body, so this call moves mDirtyFlags
        // from all ones to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the long flag under the lock keeps hasPendingBindings and executeBindings, which
        // lock the same object, from seeing a half-written value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value and the 1 set by
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flag; the layout has no binding expressions, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
