/*
 * Concrete binding for the tabbed record layout. mapBindings fills a 4-slot array: slot 0 is
 * llRoot, slot 1 is the include_title_white binding, and slots 2 and 3 are tab and vp. The
 * included title is observed as local field 0; bit 0x1 marks it changed and bit 0x2 marks a full
 * rebind. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each handle
 * this binding first and then forward to includeTitle, so the title is rebound and owned together
 * with the page.
 */
package com.valmelia.module.spo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.spo2.R;

import com.valmelia.module.spo2.BR;

public class FragmentPrTelviVexLayoutBindingImpl extends FragmentPrTelviVexLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include's parent is slot 0, llRoot itself, and its binding goes to slot 1. This
        // differs from the monitor layout, where the include sits inside clRoot.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        // These indices must match the casts in the constructor below: tab is 2 and vp is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public FragmentPrTelviVexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPrTelviVexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the include title, which onFieldChange reads as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // llRoot has no id entry, so mapBindings found it by its tag, which is cleared once the
        // view is found.
        this.llRoot.setTag(null);
        // This makes this binding the include's container, so a rebind the include requests is
        // scheduled through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // This runs after the all-ones field initializer and leaves only 0x2L set before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is flag 1 (0x2L) in the mapping below. The include is invalidated directly
                // on the next line, so its bit is not set here.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared before the child runs, so a change during the child's pass
                // sets a new bit and is kept.
                mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleObj, int fieldId) {
        // Only BR._all marks the title dirty. Any other id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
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
