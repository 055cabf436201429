/*
 * Concrete binding for the record fragment, whose root directly includes the white title bar
 * layout. The static tables put the title bar's binding in slot 1 and the tab and pager ids in
 * slots 2 and 3. The constructor casts those slots into the parent's fields. The title bar is
 * observed as local field 0. Because this binding sets nothing itself, the invalidate,
 * pending-check, lifecycle and execute methods forward to it.
 */
package com.valmelia.module.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

import com.valmelia.module.thermometer.BR;

/**
 * The imported R is com.valmelia.module.base.R, which include_title_white comes from. This module's own
 * ids must therefore be written fully qualified.
 */
public class FragmentThermometerRecordLayoutBindingImpl extends FragmentThermometerRecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root itself, so the include sits directly under the root. The 4 must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {R.layout.include_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tab, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.vp, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentThermometerRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four entries: the root, the title bar binding, the tab layout and the
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentThermometerRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (IncludeTitleWhiteBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once mapping has read it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending title-bar bit, since the title bar is
                // invalidated directly on the next line.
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
        // A pending change in the title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChange(IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Any other field id returns false and leaves this binding's flags unchanged.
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
            // Cleared before the title bar runs, so a change raised while it binds sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
