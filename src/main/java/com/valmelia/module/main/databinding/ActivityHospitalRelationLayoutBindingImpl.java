/*
 * Concrete binding for the hospital relation screen. mapBindings fills a 3-slot array: slot 0 is
 * the root LinearLayout, slot 1 is tvContent, and slot 2 is tvBtn. The constructor casts these and
 * passes them to the base. No expressions are bound, so dirtyFlags, guarded by the instance lock,
 * is the only state that invalidateAll, executeBindings and hasPendingBindings use.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public class ActivityHospitalRelationLayoutBindingImpl extends ActivityHospitalRelationLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 keeps the binding pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // tvContent takes slot 1 and tvBtn takes slot 2. The constructor reads these exact
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvBtn, 2);
    }

    public ActivityHospitalRelationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus the two registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityHospitalRelationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ShapeTextView for tvBtn, and bindings[1] to CustomBoldTextView
        // for tvContent. A mismatch between slot and type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[2]
                , (CustomBoldTextView) bindings[1]
        );
        // The root in slot 0 is kept locally because the base class has no root field.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind that only clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flag is cleared
        synchronized (this) {
            // Resetting the flag is the whole effect, since no views receive bound values.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly, so the binding stays pending
        // until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId yields true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
