/*
 * Concrete binding for the record screen. mapBindings fills a 3-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the view with R.id.tab, and slot 2 is the view with R.id.vp. These are
 * cast and passed to the base as tabLayout and viewPager. No expressions are bound, so dirtyFlags,
 * guarded by the instance lock, is the only state that invalidateAll, executeBindings and
 * hasPendingBindings work on.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.main.R;

public class ActivityHospitalMonitorRecordLayoutBindingImpl extends ActivityHospitalMonitorRecordLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 leaves the binding pending until its first executeBindings pass.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The slot numbers here decide which array index the constructor reads. The field names
        // tabLayout and viewPager differ from the ids tab and vp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }

    public ActivityHospitalMonitorRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus the two registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityHospitalMonitorRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        // The root LinearLayout in slot 0 is kept here because the base class declares no root
        // field.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flag is cleared
        synchronized (this) {
            // Zeroing the flag is the whole effect, because no views receive bound values.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the binding stays pending until
        // that pass.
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
        // The value is ignored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines to rebind.
        return false;
    }
}
