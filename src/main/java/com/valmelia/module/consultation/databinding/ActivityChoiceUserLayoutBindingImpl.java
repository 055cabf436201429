/*
 * Builds the choice-user binding: mapBindings fills a 3-slot array using the id table, with slot 0
 * holding the root ConstraintLayout. The constructor casts the other slots into the parent's two
 * fields. With no variables, the rest only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.valmelia.module.consultation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.consultation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityChoiceUserLayoutBindingImpl extends ActivityChoiceUserLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // The refresh view's id is R.id.refresh; slot 1 becomes the refreshLayout field and slot 2
        // the recycler.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    /**
     * The root has no field in the parent class, so it is kept here from slot 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * All bits are set, equal to -1L, so bindings count as pending until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChoiceUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityChoiceUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
