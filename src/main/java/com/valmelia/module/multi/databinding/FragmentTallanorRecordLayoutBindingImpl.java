/*
 * Concrete binding for fragment_tallanor_record_layout, built from an 18-slot array that
 * mapBindings fills by walking the inflated tree: slot 0 is the root LinearLayout, slot 1 the
 * included white title, and slots 2–17 the views found by id. The constructor casts those slots
 * into the superclass fields, registers titleBar as contained, and invalidates. Dirty tracking
 * uses mDirtyFlags under the instance lock, which invalidateAll, onTitleFieldChanged,
 * hasPendingBindings and executeBindings all share.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

import com.valmelia.module.multi.BR;

/**
 * Binds the views of fragment_tallanor_record_layout. It has no variables of its own, so its only
 * rebind work is the included white title.
 */
public class FragmentTallanorRecordLayoutBindingImpl extends FragmentTallanorRecordLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot array length, one more than the highest index, 17, used for R.id.loading.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 contains one include_title_white, whose binding is stored in
        // slot 1 and later cast to IncludeTitleWhiteBinding as titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {R.layout.include_title_white});
        // Each entry maps a view id to its slot. For example, R.id.chartFragment goes to slot 14,
        // which the constructor passes first, cast to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBaby, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tabRecycler, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBabyInfo, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.scrollView, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llContent, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.chartHeader, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivFullScreen, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llReply, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivReply, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvReplyPoint, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llWave, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.chartLayout, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.chartFragment, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.listLayout, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.recycler, 16);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.loading, 17);
    }
    // bit 0: included title changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTallanorRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTallanorRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only titleBar as id 0. Arguments follow the
        // superclass parameter order, not slot order, so a wrong index here would cast the wrong
        // view or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // This must come after setContainedBinding, because invalidateAll uses titleBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 rather than ORing it, so an earlier bit 0 is replaced by the
                // full-rebind mark.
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
        // Pending work in the included title also counts, even when this binding's own flags are
        // 0.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested title binding uses the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar; any other local field id returns false.
                return onTitleFieldChanged((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding titleBar, int fieldId) {
        // Only the field id BR._all marks this binding dirty. Any other id returns false, so no
        // rebind is requested.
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
            // Cleared before the nested work. For example, flags of 0x3 (title changed plus full
            // invalidate) become 0, and then titleBar runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
