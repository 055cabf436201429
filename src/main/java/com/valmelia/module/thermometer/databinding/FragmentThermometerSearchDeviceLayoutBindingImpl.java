/*
 * Concrete binding for the search device layout. The static tables tell
 * ViewDataBinding.mapBindings which of 11 array slots each view and the included title layout goes
 * into, and the three-argument constructor casts those slots into the parent's fields. Nothing
 * here sets view properties, so the only binding work is keeping the included title binding in
 * step. Invalidation, lifecycle owner and pending-binding checks are passed on to titleBar, and
 * executeBindings clears the flags and then runs the title binding's pending work.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.thermometer.BR;

public class FragmentThermometerSearchDeviceLayoutBindingImpl extends FragmentThermometerSearchDeviceLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one for each index from 0 to 10. The include entry says that the view at
        // index 0 (the root) holds an include_title_white layout, and that its binding goes in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        // Maps each view id to its slot in the bindings array. These indices must match the casts
        // in the constructor: for example, R.id.recycler goes to 7, and bindings[7] becomes the
        // recycler field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.userLayout, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivPic, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivGender, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvUser, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivArrow, 6);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.recycler, 7);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.bottomLayout, 8);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.searchView, 9);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvStart, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentThermometerSearchDeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[11], filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentThermometerSearchDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observed child, titleBar, which has local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valmelia.module.device.ui.view.search.ThermometerSearchView) bindings[9]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. It has no entry in the id table, so it is found
        // through its layout tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so that tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Registers this binding as the parent of titleBar, so rebind requests from the title
        // binding go through this binding instead of being scheduled on their own.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // This subclass's field initializer has already set every flag bit; invalidateAll narrows
        // them to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, because titleBar keeps its own flags and is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's flags or the title binding's pending
        // state are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted; nothing is stored and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so its observers follow the same lifecycle as
        // this binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar. Any other id returns false, so it triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a change reported as BR._all on the title binding sets bit 0x1 and returns true,
        // which asks for a rebind. Any other field id returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now, as part of this binding's pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
