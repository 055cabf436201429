/*
 * Implements the list-record binding with no variables and no observed fields. It maps four views
 * into slots, hands them to the base class and tracks only whether the first pass is still
 * pending. executeBindings just clears that flag, since it has nothing else to update.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.multi.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTallanorListRecordLayoutBindingImpl extends FragmentTallanorListRecordLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1–3 are found by id; slot 0 is the root refresh layout, found by its tag, giving
        // the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.footerView, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTallanorListRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTallanorListRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which never reports a change.
        super(
                bindingComponent,
                root,
                0,
                (ClassicsFooter) bindings[3],
                (LoadingView) bindings[2],
                (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]
        );
        // Only the root carried a binding tag, so it is the only view cleared before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks one pending pass; in this class only executeBindings clears it and only
            // invalidateAll sets it, so after the first pass hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
