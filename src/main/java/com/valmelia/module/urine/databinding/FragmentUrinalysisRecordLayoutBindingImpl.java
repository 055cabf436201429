/*
 * Binds the urinalysis record screen layout to typed view references. A static table assigns 21
 * view ids to slots 2–22 of a 23-slot array and declares one included title bar layout under the
 * root (slot 0), with the include landing in slot 1. The library's mapBindings fills that array
 * from the inflated tree, and the second constructor casts each slot into a base class field. The
 * layout has no variables, so a rebind only clears the dirty bits and lets the title bar binding
 * run its own pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also reach titleBar.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.urine.BR;

public class FragmentUrinalysisRecordLayoutBindingImpl extends FragmentUrinalysisRecordLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count, and mapBindings must receive the same number: root slot 0, include
        // slot 1, and mapped ids in slots 2–22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 0 is the parent view that holds the include; the included binding goes to slot 1,
        // which the constructor casts to IncludeTitleWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        // A view's slot number decides which constructor argument receives it. Changing a number
        // here without changing the matching cast below passes the wrong view or throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.urine.R.id.llSearch, 2);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.layoutSearch, 3);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.ivSearch, 4);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvSearch, 5);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.scrollView, 6);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.addView, 7);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.llTab, 8);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.layoutUploaded, 9);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvUploaded, 10);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.indicatorUploaded, 11);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.layoutUnUploaded, 12);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvUnUploaded, 13);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.indicatorUnUploaded, 14);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.refreshLayout, 15);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.recycler, 16);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.loadingView, 17);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.layoutDelete, 18);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvAll, 19);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvCancel, 20);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvUpload, 21);
        sViewsWithIds.put(com.valmelia.module.urine.R.id.tvDelete, 22);
    }
    /**
     * Root RelativeLayout taken from slot 0 and held by this subclass.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentUrinalysisRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 23 entries indexed by the slot numbers in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentUrinalysisRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is titleBar, which matches the only
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to place the root in slot 0. setRootTag
        // then attaches this binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        // Registers titleBar as a child binding, so its invalidations arrive here as local field 0
        // in onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. This call narrows it to bit
        // 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces a pending titleBar bit, because a full
                // invalidation covers it. The child is invalidated too, so both rebind on the same
                // pass.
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are 0.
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
        // Only local field 0, the title bar, is observed. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChange(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true. A change to a single
        // property of the title bar returns false and leaves the flags untouched.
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
            // The flags are cleared under the lock before the child runs. A change that arrives
            // during the child's pass therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // No view in this layout takes a bound value, so the only work is to let titleBar execute
        // its own bindings.
        executeBindingsOn(titleBar);
    }
    // bit 0: titleBar changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
