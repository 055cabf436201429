/*
 * Wires the monitor layout's views into the abstract binding and drives its single included
 * binding. A static table maps each view id to a slot in a 44-entry array, which mapBindings fills
 * from the inflated tree. Slot 0 is the root, slot 1 the LinearLayout holding the include, slot 2
 * the title binding, and slots 3 to 43 the views with ids. The array constructor passes those
 * slots to the superclass in field order, then clears the tags on the two id-less LinearLayouts,
 * attaches the child binding and schedules a first rebind. No variables are bound, so rebinding
 * only resets the dirty-flag word and runs the title binding; changes in the child set bit 0x1,
 * and invalidateAll sets 0x2.
 */
package com.valmelia.module.lp3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

import com.valmelia.module.lp3.BR;

public class FragmentLp3MonitorLayoutBindingImpl extends FragmentLp3MonitorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 matches the slot count given to mapBindings; every slot index in the tables below
        // must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1 contains one include, whose binding goes into slot 2 and is inflated
        // from include_title_transparent in the base module's resources.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_transparent"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_transparent});
        // Keys are view ids and values are slots. For example, the view with id tvSpo2 lands in
        // slot 15, which the constructor casts to CustomBoldTextView for the tvSpo2 field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.clUser, 4);
        sViewsWithIds.put(R.id.tvBaby, 5);
        sViewsWithIds.put(R.id.ivPic, 6);
        sViewsWithIds.put(R.id.ivGender, 7);
        sViewsWithIds.put(R.id.llDevice, 8);
        sViewsWithIds.put(R.id.ivBattery, 9);
        sViewsWithIds.put(R.id.llBluetooth, 10);
        sViewsWithIds.put(R.id.ivConnect, 11);
        sViewsWithIds.put(R.id.tvBluetoothState, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.tvAlarm, 14);
        sViewsWithIds.put(R.id.tvSpo2, 15);
        sViewsWithIds.put(R.id.ivO2, 16);
        sViewsWithIds.put(R.id.ivO2Top, 17);
        sViewsWithIds.put(R.id.tvSpo2Low, 18);
        sViewsWithIds.put(R.id.tvPrTitle, 19);
        sViewsWithIds.put(R.id.tvPr, 20);
        sViewsWithIds.put(R.id.linePr, 21);
        sViewsWithIds.put(R.id.tvPrMaxTitle, 22);
        sViewsWithIds.put(R.id.tvPrMax, 23);
        sViewsWithIds.put(R.id.tvPrMiniTitle, 24);
        sViewsWithIds.put(R.id.tvPrMini, 25);
        sViewsWithIds.put(R.id.tvTempTitle, 26);
        sViewsWithIds.put(R.id.tvTemp, 27);
        sViewsWithIds.put(R.id.lineTemp, 28);
        sViewsWithIds.put(R.id.tvTmpMaxTitle, 29);
        sViewsWithIds.put(R.id.tvTmpMax, 30);
        sViewsWithIds.put(R.id.tvEndSave, 31);
        sViewsWithIds.put(R.id.textView9, 32);
        sViewsWithIds.put(R.id.linearLayout6, 33);
        sViewsWithIds.put(R.id.tvTime, 34);
        sViewsWithIds.put(R.id.ivSpo2Trend, 35);
        sViewsWithIds.put(R.id.lineWave, 36);
        sViewsWithIds.put(R.id.ivSpo2Line, 37);
        sViewsWithIds.put(R.id.drawPrivenex, 38);
        sViewsWithIds.put(R.id.dpRect, 39);
        sViewsWithIds.put(R.id.llWave, 40);
        sViewsWithIds.put(R.id.tvTempWave, 41);
        sViewsWithIds.put(R.id.layout, 42);
        sViewsWithIds.put(R.id.tv, 43);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 have no entry in the id table, so they are kept here instead of in superclass
     * fields.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentLp3MonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 44 slots in one pass over root using both tables, then forwards the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentLp3MonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: titleBinding is tracked as local field 0, which
        // onFieldChange matches. Arguments follow the superclass's parameter order, not slot
        // order; for example, clUser comes from slot 4 and constraintLayout2 from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmelia.module.lp3.ui.view.draw.DrawPC300SPO2Rect) bindings[39]
            , (com.valmelia.module.lp3.ui.view.draw.DrawThreadNW) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) bindings[2]
            , (com.valmelia.module.widget.widget.thermometer.ThermometerView) bindings[43]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[31]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used while mapping slots, now that these views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the title binding route its rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so a later lookup on that view finds the same
        // instance.
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll touches titleBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the word becomes 0x2 even if 0x1 was set;
                // executeBindings does not check which bit is set.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags, which onChangeTitleBinding and executeBindings also
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending for this binding too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound, so any id and value are ignored and the call still reports
        // success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title binding uses the same lifecycle owner for its observations.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBinding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.valmelia.module.base.databinding.IncludeTitleTransparentBinding TitleBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; specific field ids from
        // the child return false and leave the flags as they are.
        if (fieldId == BR._all) {
            {
                synchronized(this) {
                        // OR keeps any earlier bit; for example, flags 0x2 become 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change that arrives during execution sets a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work; no views in this layout are given values here.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
