/*
 * Concrete binding for activity_preheat_layout. mapBindings fills a three-slot array: the root
 * LinearLayout goes at 0, and sViewsWithIds places the BlueLightView at 1 and the ShapeTextView at
 * 2. The constructor casts these into fields, tags the root with this binding and invalidates.
 * There are no variables or observed fields, so executeBindings only clears the dirty state that
 * invalidateAll set.
 */
package com.valmelia.module.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.light.R;
import com.valmelia.module.light.ui.view.BlueLightView;

public class ActivityPreheatLayoutBindingImpl extends ActivityPreheatLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must line up with the casts in the array constructor: blueLightView is
        // read from bindings[1] and tvEnd from bindings[2].
        sViewsWithIds.put(R.id.blueLightView, 1);
        sViewsWithIds.put(R.id.tvEnd, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityPreheatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPreheatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BlueLightView) bindings[1]
            , (ShapeTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found the root by its tag; clearing the tag leaves it free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}
