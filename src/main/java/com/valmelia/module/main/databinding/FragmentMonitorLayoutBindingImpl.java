/*
 * Concrete binding for the monitor layout, which embeds include_title_white. Views and the
 * included binding are collected into a 20-slot array and handed to the parent's fields, and the
 * included binding is then registered as a child and watched as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the child as well, so
 * the title stays in step with this binding. This binding has no binding expressions of its own.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.BR;

import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

/**
 * Resources here come from com.valmelia.module.base.R for the include, so the main module's ids are
 * written fully qualified.
 */
public class FragmentMonitorLayoutBindingImpl extends FragmentMonitorLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 20 slots. setIncludes records that the view in slot 1
        // holds a single include, include_title_white, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"include_title_white"}
            , new int[] {2}
            , new int[] {R.layout.include_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 3 to 19; slot 0 is the root, slot 1 the view holding the
        // include, and slot 2 the include.
        sViewsWithIds.put(com.valmelia.module.main.R.id.llButton, 3);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llScanning, 4);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llService, 5);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvService, 6);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llMonitorInfo, 7);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvTotalQuantity, 8);
        sViewsWithIds.put(com.valmelia.module.main.R.id.view6, 9);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llRefresh, 10);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvEndTimeTitle, 11);
        sViewsWithIds.put(com.valmelia.module.main.R.id.ivRefresh, 12);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvEndTime, 13);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llSearch, 14);
        sViewsWithIds.put(com.valmelia.module.main.R.id.bubbleLoadingView, 15);
        sViewsWithIds.put(com.valmelia.module.main.R.id.btnStart, 16);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llHelp, 17);
        sViewsWithIds.put(com.valmelia.module.main.R.id.imageView, 18);
        sViewsWithIds.put(com.valmelia.module.main.R.id.textView, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root, the include's container, the include binding and the 17 id slots, that
        // is 1 + 1 + 1 + 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for includeTitle. Slot 0 becomes
        // refreshLayout, slot 2 the title binding and slot 9 (view6) dividerView.
        super(bindingComponent, root, 1
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[16]
            , (com.valmelia.library.common.widget.bubbles.BubbleLoadingView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        // Clears the marker tag left on the container view at inflation; the refresh layout's tag
        // is cleared on the next line for the same reason.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the title as a child of this binding, so that a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from bit 0x1, which the flag mapping
                // gives to includeTitle.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that a full rebind also refreshes the title.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here even when this binding's own flags are
        // zero.
        if (includeTitle.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included title; any other id returns false, so it leads to no
                // rebind.
                return onChangeIncludeTitle((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeIncludeTitle(IncludeTitleWhiteBinding includeTitleBinding, int fieldId) {
        // Only a change to the whole child, BR._all, sets bit 0x1 and returns true so that a
        // rebind follows. A change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the title observes with the same lifecycle owner as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. A change that arrives
            // during the child's run then sets a fresh bit instead of being lost.
            dirtyFlags = 0L;
        }
        // the included title layout runs its own pending bindings
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
    flag mapping end*/
}
