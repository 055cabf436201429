/*
 * Concrete binding for fragment_coupon_layout that finds its views in an inflated tree and tracks
 * whether a rebind is pending. The two-argument constructor scans the tree with mapBindings into a
 * slot array, hands the slots to the parent constructor, tags the root with this binding and marks
 * everything dirty. executeBindings binds no expressions here; it only clears the dirty flag that
 * invalidateAll sets.
 */
package com.valmelia.module.consultation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.consultation.R;

public class FragmentCouponLayoutBindingImpl extends FragmentCouponLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root, so
        // the layout uses slots 0 (root), 1 (recycler) and 2 (loading).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }
    /**
     * -1 sets every bit, so a binding counts as pending from construction until the first
     * executeBindings; all reads and writes hold the instance lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, the root plus the two ids above; a null sIncludes means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: slot 2 becomes loading, slot 1
        // recycler and slot 0 the root container; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag the library used to find the root, then setRootTag stores this binding on
        // the root view so it can be looked up from that view later.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough here; requestRebind then schedules executeBindings
                // instead of running it at once.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flag, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
