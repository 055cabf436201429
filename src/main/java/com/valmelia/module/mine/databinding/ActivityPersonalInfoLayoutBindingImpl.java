/*
 * Binds the personal info layout to the fields of its abstract parent; the layout's root is a
 * SmartRefreshLayout that holds a RecyclerView and a ShapeTextView, and no variables or
 * expressions are bound. The two-argument constructor walks the inflated tree once with
 * mapBindings. It passes the resulting slot array to the three-argument constructor, which casts
 * each slot into a parent field. invalidateAll sets the dirty flag, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPersonalInfoLayoutBindingImpl extends ActivityPersonalInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. recycler goes to slot 1 and tvBack
        // to slot 2, so the size 3 passed to mapBindings covers both slots plus the root at slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
    }

    public ActivityPersonalInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (ShapeTextView) bindings[2]
            );
        // Slot 0 is the root, so refreshLayout and root are the same view. Clearing its tag
        // removes the marker that mapBindings read, and setRootTag then records this binding on
        // the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this body, so the all-ones starting flag
        // is already in place here. invalidateAll replaces it with a single bit and asks for a
        // rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
