/*
 * Concrete binding for fragment_record_layout. It maps the inflated view tree into a ten-slot
 * array and hands the typed slots to the abstract parent. The static tables set the slots: slot 0
 * is the root, slot 1 is the included title binding, and slots 2 to 9 are views found by id.
 * Pending work is kept in the bits of mDirtyFlags: bit 0 is set when the included title reports a
 * whole-object change, and bit 1 marks a full invalidation. executeBindings clears both bits and
 * then runs the included binding's own pass, because this layout has no expressions of its own.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.main.BR;

import com.valmelia.module.base.R;

public class FragmentRecordLayoutBindingImpl extends FragmentRecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count. The include declared at index 0 (the root) puts
        // include_title_white into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {R.layout.include_title_white});
        // Maps view ids to slot indices. The constructor's casts read these same indices, so
        // changing one here means changing the matching cast. For example, recycler is put at 8
        // and later read as a RecyclerView from bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.main.R.id.llTopBtn, 2);
        sViewsWithIds.put(com.valmelia.module.main.R.id.rlUploaded, 3);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvUploaded, 4);
        sViewsWithIds.put(com.valmelia.module.main.R.id.llUploadedNo, 5);
        sViewsWithIds.put(com.valmelia.module.main.R.id.tvUploadedNo, 6);
        sViewsWithIds.put(com.valmelia.module.main.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.valmelia.module.main.R.id.recycler, 8);
        sViewsWithIds.put(com.valmelia.module.main.R.id.loadingView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array using both tables, then passes it to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included title at local id 0,
        // which is the only case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared first, and setRootTag below then re-tags the root for this
        // binding, so the two steps must run in this order.
        this.mboundView0.setTag(null);
        // Attaches the included title binding to this one, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any bit 0 already set. The included binding is
                // invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        // Schedules a binding pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes under the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Changes to single
        // properties of the included binding return false and leave this binding clean.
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
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the pass sets its bits again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
