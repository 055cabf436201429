/*
 * Concrete binding for the SpO2 monitor layout. Its static tables tell mapBindings where each view
 * goes in a 36-slot array, and the constructor casts those slots into the parent's fields. No
 * variable is stored; the only watched object is the included title binding, in local field 0. The
 * dirty flags therefore hold only a "title changed" bit and a "full rebind" bit. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding first and
 * then pass the same call to includeTitle, which keeps the two in step.
 */
package com.valmelia.module.spo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.spo2.R;

import com.valmelia.module.spo2.BR;

public class FragmentPrSpo2MonitorLayoutBindingImpl extends FragmentPrSpo2MonitorLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 36 slots: slot 0 is llRoot, slot 1 is clRoot, slot 2 is the included
        // title, and slots 3 to 35 are the id views listed below. The count must match the 36
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits inside slot 1 (clRoot), its binding is stored in slot 2, and it is
        // inflated from the base module's include_title_transparent layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_transparent"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_transparent});
        // Each view id is mapped to an array slot where mapBindings stores the view it finds. The
        // constructor reads the same indices, so changing a number on only one side would cast the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBabyDevice, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.llDevice, 5);
        sViewsWithIds.put(R.id.ivBattery, 6);
        sViewsWithIds.put(R.id.llBluetooth, 7);
        sViewsWithIds.put(R.id.ivConnect, 8);
        sViewsWithIds.put(R.id.tvBluetoothState, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.llTips, 11);
        sViewsWithIds.put(R.id.llTip, 12);
        sViewsWithIds.put(R.id.llConnect, 13);
        sViewsWithIds.put(R.id.point, 14);
        sViewsWithIds.put(R.id.tvTip, 15);
        sViewsWithIds.put(R.id.llData, 16);
        sViewsWithIds.put(R.id.tvSpo2, 17);
        sViewsWithIds.put(R.id.ivO2, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.tvSpo2Low, 20);
        sViewsWithIds.put(R.id.textView11, 21);
        sViewsWithIds.put(R.id.tvPr, 22);
        sViewsWithIds.put(R.id.tvPrTitle, 23);
        sViewsWithIds.put(R.id.tvPrMaxTitle, 24);
        sViewsWithIds.put(R.id.tvPrMax, 25);
        sViewsWithIds.put(R.id.tvPrMinTitle, 26);
        sViewsWithIds.put(R.id.tvPrMin, 27);
        sViewsWithIds.put(R.id.linePr, 28);
        sViewsWithIds.put(R.id.llSpo2Wave, 29);
        sViewsWithIds.put(R.id.drawPrivenex, 30);
        sViewsWithIds.put(R.id.dpRect, 31);
        sViewsWithIds.put(R.id.llWave, 32);
        sViewsWithIds.put(R.id.tvTempWave, 33);
        sViewsWithIds.put(R.id.tvSpo2View, 34);
        sViewsWithIds.put(R.id.tvStartRecord, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * clRoot is slot 1 and is the parent of the included title. llRoot above is slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * mapBindings walks root, fills an Object[36] using sIncludes and sViewsWithIds, and passes
     * that array to the constructor below.
     */
    public FragmentPrSpo2MonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentPrSpo2MonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the include, matching onFieldChange. Each cast
        // reads the slot that sViewsWithIds gave that id; for example, clBabyDevice comes from 3
        // and tvStartRecord from 35.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmelia.module.spo2.ui.view.draw.DrawPC300SPO2Rect) bindings[31]
            , (com.valmelia.module.spo2.ui.view.draw.DrawThreadNW) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.module.widget.widget.spo2.Spo2TrendView) bindings[34]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // llRoot and clRoot have no id entry, so mapBindings found them by their tag. Setting the
        // tag to null frees it once the views are found.
        this.llRoot.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        // This makes this binding the container of includeTitle, so a rebind requested by the
        // include is scheduled through this binding.
        setContainedBinding(this.includeTitle);
        // This stores this binding in the root view's tag, so DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. The title bit 0x1 is not set here because
                // includeTitle is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        // The flags are set before requestRebind, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting on this binding also waits
        // for the title.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared before the child runs. A change that arrives during the
                // child's pass then sets a fresh bit and is not lost.
                mDirtyFlags = 0;
        }
        // This runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored, because no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the include observes with this binding's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include counted in the constructor's 1. Any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.valmelia.module.base.databinding.IncludeTitleTransparentBinding TitleObj, int fieldId) {
        // Only BR._all sets the title flag. Any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            // This lock matches the other reads and writes of mDirtyFlags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
