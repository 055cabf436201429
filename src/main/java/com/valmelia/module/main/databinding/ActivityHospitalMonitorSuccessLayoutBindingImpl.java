/*
 * Concrete binding for the success screen. mapBindings fills a 6-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 5 hold the views registered in sViewsWithIds. All six go to the
 * base constructor, the root included, so this class keeps no view field of its own. The layout
 * binds no expressions, so dirtyFlags, guarded by the instance lock, is the only state that
 * invalidateAll, executeBindings and hasPendingBindings use.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public class ActivityHospitalMonitorSuccessLayoutBindingImpl extends ActivityHospitalMonitorSuccessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until the first executeBindings call.
     */
    public long dirtyFlags = -1;

    static {
        // The root is absent from this table because it always takes slot 0. The five ids take
        // slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSuccess, 1);
        sViewsWithIds.put(R.id.tvSuccessTitle, 2);
        sViewsWithIds.put(R.id.tvSuccessTip, 3);
        sViewsWithIds.put(R.id.tvApplyNo, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
    }

    public ActivityHospitalMonitorSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus the five registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityHospitalMonitorSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] goes to the base as rootLayout. For example, tvBack sits in slot
        // 5 and is passed fourth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (CustomBoldTextView) bindings[5]
                , (TextView) bindings[3]
                , (CustomBoldTextView) bindings[2]
        );
        // rootLayout is the inherited field set by the super call, so it is already assigned here.
        // Its layout tag is cleared, and setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flag is cleared
        synchronized (this) {
            // No view values are written, so clearing the flag is the only effect.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used.
            dirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than immediate, so the binding reports pending until that
        // pass runs.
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
        // true is returned for every variableId and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }
}
