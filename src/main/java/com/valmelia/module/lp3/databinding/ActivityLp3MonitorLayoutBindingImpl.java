/*
 * Connects the inflated monitor screen layout to typed view references and keeps one dirty-flag
 * word that drives rebinding. Two static tables tell mapBindings where each view lands in a
 * 50-slot array: one for the included title layout, one for views located by id. Slots 0 and 1 are
 * found by their layout tags instead. The array-taking constructor casts every slot into the
 * superclass fields, then links the nested title binding and marks everything dirty. The
 * invalidate, pending and execute methods act on this binding's flags first and then forward to
 * the title binding, so the two refresh together.
 */
package com.valmelia.module.lp3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.lp3.BR;

public class ActivityLp3MonitorLayoutBindingImpl extends ActivityLp3MonitorLayoutBinding  {

    /**
     * Sized 50 to match the bindings array, so every slot index used below is in range.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The view in slot 1 holds the include, and the included layout's binding is placed in
        // slot 2. The constructor later casts bindings[2] to IncludeTitleTransparentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_transparent"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_transparent});
        // Ids take slots 3 to 49, leaving 0 and 1 to be found by tag and 2 to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.clBabyDevice, 3);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.clUser, 4);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvBaby, 5);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivPic, 6);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivGender, 7);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llDevice, 8);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivBattery, 9);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llBluetooth, 10);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivConnect, 11);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvBluetoothState, 12);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivClose, 13);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llTips, 14);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llTip, 15);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llConnect, 16);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.point, 17);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTip, 18);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llData, 19);
        // Example: R.id.tvSpo2 maps to 20, so mapBindings stores that view in bindings[20], which
        // the constructor passes on as a CustomBoldTextView.
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvSpo2, 20);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivO2, 21);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivO2Top, 22);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvSpo2Low, 23);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrTitle, 24);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPr, 25);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.linePr, 26);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrMaxTitle, 27);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrMax, 28);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrMinTitle, 29);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvPrMin, 30);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTempTitle, 31);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTemp, 32);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.lineTemp, 33);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTmpMaxTitle, 34);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTmpMax, 35);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvStartRecord, 36);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.textView9, 37);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.linearLayout6, 38);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTime, 39);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivSpo2Trend, 40);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.lineWave, 41);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.ivSpo2Line, 42);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llSpo2Wave, 43);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.drawPrivenex, 44);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.dpRect, 45);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvSpo2View, 46);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.llWave, 47);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tvTempWave, 48);
        sViewsWithIds.put(com.valmelia.module.lp3.R.id.tv, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLp3MonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 50 slots filled from the two static
        // tables; the count is the highest slot, 49, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ActivityLp3MonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout has there; a view of another type in a slot
        // makes construction throw ClassCastException. The 1 is the number of local observable
        // fields, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valmelia.module.lp3.ui.view.draw.DrawPC300SPO2Rect) bindings[45]
            , (com.valmelia.module.lp3.ui.view.draw.DrawThreadNW) bindings[44]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) bindings[2]
            , (com.valmelia.module.widget.widget.thermometer.ThermometerView) bindings[49]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (com.valmelia.module.widget.widget.spo2.Spo2TrendView) bindings[46]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the marker tag mapBindings used to find this view, which has no entry in the id
        // table.
        this.middleContainer.setTag(null);
        // Slot 0 is the layout's root, a LinearLayout held in this class rather than the
        // superclass, and its tag is cleared the same way.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks a full rebind pending right away, so executeBindings runs once after construction
        // even though no value has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so that setting the flag cannot interleave with executeBindings
        // clearing it.
        synchronized(this) {
                // Assigns rather than ORs: only 0x2L is left set, and any pending 0x1L is dropped
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation on to the title binding, so both refresh on the next pass.
        titleBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1L or 0x2L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be zero while the title still has work, and that still
        // counts as pending for the whole screen.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title binding so both follow the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one the constructor declared, and its object is cast to the
        // title binding. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.valmelia.module.base.databinding.IncludeTitleTransparentBinding TitleBinding, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1L and counts as handled. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title pass, so a change reported during that pass sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work. This binding writes none of its own views here,
        // so its flags only decide whether a pass is needed.
        executeBindingsOn(titleBinding);
    }
    // dirty flag: 0x1L title binding changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
