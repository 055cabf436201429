/*
 * Concrete binding for the single-container layout, which has a LinearLayout root and one
 * FrameLayout. mapBindings fills a 2-slot array, and the constructor passes slot 1 up as
 * fragmentContainer. With no variables, a binding pass only clears the dirty flags.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThermometerLayoutBindingImpl extends ActivityThermometerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id fragment goes into slot 1 and becomes fragmentContainer; slot 0 is the
        // root, hence size 2.
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.fragment, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityThermometerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityThermometerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag before setRootTag lets the root be tagged as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it keeps hasPendingBindings true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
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
            // The whole pass is this reset, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
