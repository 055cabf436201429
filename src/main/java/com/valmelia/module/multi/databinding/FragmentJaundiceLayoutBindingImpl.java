/*
 * Binds the jaundice fragment layout: a RelativeLayout root, forty views found by id, and two
 * included layouts, a white title bar and a tips panel. The layout declares no variables, so the
 * only binding work is passing invalidation, lifecycle and pending-state calls on to the two
 * include bindings. The static tables tell mapBindings where each view lands in a 44-slot array,
 * and the constructor casts those slots and hands them to the base class. mDirtyFlags is read and
 * written under this object's lock. invalidateAll or an include change sets it, and
 * executeBindings clears it and then runs the title include before the tips include.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.multi.BR;

public class FragmentJaundiceLayoutBindingImpl extends FragmentJaundiceLayoutBinding {

    /**
     * Consulted while mapBindings walks the view tree, so each included layout yields its own
     * binding object in its slot rather than bare views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to array slots. The forty entries below fill slots 4
     * to 43, after the root, llBirthWeightTip and the two includes in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity must equal the slot count passed to mapBindings in the two-argument
        // constructor; both are 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The view in slot 0 (the root) holds include_title_white, which lands in slot 2 and
        // becomes titleLayout.
        sIncludes.setIncludes(0, new String[]{"include_title_white"}, new int[]{2}, new int[]{com.valmelia.module.base.R.layout.include_title_white});
        // The view in slot 1 (llBirthWeightTip) holds dialog_base_tips_content_layout, which lands in
        // slot 3 and becomes includeTip.
        sIncludes.setIncludes(1, new String[]{"dialog_base_tips_content_layout"}, new int[]{3},
                new int[]{com.valmelia.library.widget.R.layout.dialog_base_tips_content_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id needs its own slot, and that slot must match the index the constructor casts to
        // the right view type. For example, tvHospital goes to slot 5, which the constructor casts
        // to CustomBoldTextView.
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llLeftBtn, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvHospital, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llRightBtn, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMoney, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.clBaby, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.clUser, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivPic, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivGender, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvName, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvContent, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvWeight, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivEdit, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.fragmentLayout, 16);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivChange2, 17);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.fragment, 18);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.placeholder, 19);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llMonitor, 20);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvState, 21);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvManual, 22);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llValue, 23);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.valueTv, 24);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvUnit, 25);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorTime, 26);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llMonitorPosition1, 27);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition1, 28);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llMonitorPosition2, 29);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition2, 30);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llMonitorPosition3, 31);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition3, 32);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.linearLayout, 33);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.blueUpdateBtn, 34);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.saveDataBtn, 35);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.button, 36);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvRecordNode, 37);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivChange, 38);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rg, 39);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbList, 40);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbLine, 41);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.signLayout, 42);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vp, 43);
    }

    /**
     * Slot 0 of the bindings array, cast to RelativeLayout; its tag is cleared once the lookup is
     * done.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks includeTip as changed, 0x2 marks titleLayout and 0x4 marks a full refresh.
     * Starting at -1 sets every bit until the first binding pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks root once through mapBindings to fill the 44-slot array, then delegates to the array
     * constructor, which does all the casting.
     */
    public FragmentJaundiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base class expects in that argument position. If
     * sViewsWithIds or sIncludes changes without matching these indices, the cast throws
     * ClassCastException at inflation.
     */
    public FragmentJaundiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2. Field 0 is includeTip and field 1 is titleLayout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2,
                (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[34],
                (android.widget.Button) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding) bindings[3],
                (android.widget.FrameLayout) bindings[18],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[20],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.LinearLayout) bindings[31],
                (android.widget.LinearLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (android.widget.LinearLayout) bindings[33],
                (android.view.View) bindings[19],
                (android.widget.RadioButton) bindings[41],
                (android.widget.RadioButton) bindings[40],
                (android.widget.RadioGroup) bindings[39],
                (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[35],
                (android.widget.LinearLayout) bindings[42],
                (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[2],
                (android.widget.TextView) bindings[13],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5],
                (android.widget.TextView) bindings[22],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (android.widget.TextView) bindings[26],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[37],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[14],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24],
                (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[43]
            );
        // Makes this binding the container of the tips include, so a rebind request from the
        // include is routed up to this binding.
        setContainedBinding(this.includeTip);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view; llBirthWeightTip is cleared on
        // the next line for the same reason.
        rootLayout.setTag(null);
        this.llBirthWeightTip.setTag(null);
        // Does for the title include what was done for the tips include above.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the includes bind even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        titleLayout.invalidateAll();
        includeTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTipsInclude((com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding) object, fieldId);
            case 1:
                return onChangeTitleInclude((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsInclude(com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding TipsInclude, int fieldId) {
        // Only a change reported with field id BR._all dirties the include. Any other
        // field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the tips handler, but a BR._all change sets bit 0x2.
     */
    private boolean onChangeTitleInclude(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        includeTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(includeTip);
    }
}
