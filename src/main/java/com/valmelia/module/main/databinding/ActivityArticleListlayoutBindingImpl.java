/*
 * Binds the article list layout, which nests the include_title_search layout from the base module.
 * The static tables tell mapBindings to place that include's binding in slot 1 and the tab and
 * pager in slots 2 and 3. The nested binding is the one observed local field, so its changes mark
 * this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it as well as handling this binding's own flags.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.BR;

public class ActivityArticleListlayoutBindingImpl extends ActivityArticleListlayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array; setIncludes registers the include under the root at
        // index 0 and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_search"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.main.R.id.tab, 2);
        sViewsWithIds.put(com.valmelia.module.main.R.id.viewpager, 3);
    }
    /**
     * -1 keeps the binding pending until the first run.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityArticleListlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityArticleListlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here makes includeTitleSearch local field 0, the field onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.valmelia.module.base.databinding.IncludeTitleSearchBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeTitleSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag used when everything is invalidated; 0x1 is reserved for changes
                // in the included binding.
                mDirtyFlags = 0x2L;
        }
        includeTitleSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeTitleSearch.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner as this one.
        includeTitleSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleSearch((com.valmelia.module.base.databinding.IncludeTitleSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTitleSearch(com.valmelia.module.base.databinding.IncludeTitleSearchBinding IncludeTitleSearch, int fieldId) {
        // Only a change of all fields in the included binding sets bit 0x1; other field ids are
        // ignored and return false.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the included binding's pending work.
        executeBindingsOn(includeTitleSearch);
    }
}
