/*
 * Concrete binding for the about screen. A static table maps widget ids to slots, mapBindings
 * fills an eleven-slot array from the inflated tree, and the constructor casts the slots into the
 * parent's fields. Slot 0 is the root and slot 1 is the included title bar, which is tracked as an
 * observed child. mDirtyFlags, guarded by synchronizing on this, holds all state: invalidateAll
 * and onChangeTitleBar set bits, and executeBindings clears them and then runs the title bar's
 * pending bindings.
 */
package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants2.CommonConstants;

public class ActivityAboutLayoutBindingImpl extends ActivityAboutLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Within the view in slot 0, the include tagged include_title_white is inflated from the
        // base module's layout and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 follow this table; for example, ivLogo goes to slot 2, so bindings[2]
        // becomes logoImage in the constructor below.
        sViewsWithIds.put(com.valmelia.module.mine.R.id.ivLogo, 2);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvAppName, 3);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvVersionCode, 4);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTel, 5);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvName, 6);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvWebsite, 7);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.llFilings, 8);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvFilings, 9);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.llService, 10);
    }

    public ActivityAboutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering titleBar, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        // Marks this binding as the container of the title bar binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and clears flag 0; the title bar is invalidated separately just
                // below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too, even when this
        // binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a fieldId equal to CommonConstants.OFF sets flag 0 and reports a change; any other
        // id is ignored.
        if (fieldId == CommonConstants.OFF) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change reported during the child's
        // bindings sets new bits instead of being wiped.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
