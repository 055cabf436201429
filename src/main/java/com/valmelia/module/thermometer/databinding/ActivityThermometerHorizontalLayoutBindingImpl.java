/*
 * Concrete binding for the horizontal thermometer layout, which has no variables and no includes.
 * mapBindings fills an 8-slot array, with the LinearLayout root in slot 0 and seven id'd views in
 * slots 1 to 7. The constructor hands those views to the parent, and the binding passes only reset
 * the dirty flags.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThermometerHorizontalLayoutBindingImpl extends ActivityThermometerHorizontalLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitle, 1);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.imgLeftBtn, 2);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.imageView7, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.customBoldTextView3, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvMax, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvMaxUnit, 6);
        // The view with id tv lands in slot 7 and is cast to ThermometerView, becoming the
        // thermometerView field even though its id differs from the field name.
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityThermometerHorizontalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityThermometerHorizontalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, bindings[4]
        // comes first as customBoldTextView3 and bindings[1] last as tvTitle.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.valmelia.module.widget.widget.thermometer.ThermometerView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag here lets setRootTag below mark the root as owned by this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means invalidate all; hasPendingBindings reports true until
                // executeBindings resets it.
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
        // Accepts every variableId and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
