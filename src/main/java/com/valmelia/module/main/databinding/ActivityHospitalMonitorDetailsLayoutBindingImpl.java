/*
 * Connects the hospital monitor details layout's views to the fields of its abstract base binding.
 * mapBindings walks the root view and fills a 19-slot array: slot 0 is the root RelativeLayout,
 * and slots 1 to 18 hold the views whose ids are registered in sViewsWithIds. The second
 * constructor casts each slot and passes the slots in the base constructor's parameter order,
 * which is not slot order. The layout has no bound variables, so dirtyFlags is the only state.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it, each while
 * holding the instance lock.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public class ActivityHospitalMonitorDetailsLayoutBindingImpl extends ActivityHospitalMonitorDetailsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings
     * pass, even before the constructor's invalidateAll narrows the flag to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot numbers must stay
        // below the 19 passed to mapBindings, and the casts in the constructor depend on these
        // exact positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 1);
        sViewsWithIds.put(R.id.tvApplyNo, 2);
        sViewsWithIds.put(R.id.tvApplyTime, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.layoutFetalInfo, 5);
        sViewsWithIds.put(R.id.tvMonitorTime, 6);
        sViewsWithIds.put(R.id.tvMonitorDuration, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvAge, 9);
        sViewsWithIds.put(R.id.tvDueWeek, 10);
        sViewsWithIds.put(R.id.tvParity, 11);
        sViewsWithIds.put(R.id.tvFetusCount, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.tvIdCard, 14);
        sViewsWithIds.put(R.id.tvOutpatientNo, 15);
        sViewsWithIds.put(R.id.tvInpatientNo, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvModify, 18);
    }

    public ActivityHospitalMonitorDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are one for the root plus 18 id-mapped views. sIncludes is null because no
        // included layouts need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityHospitalMonitorDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observables are tracked. The slots are reordered so
        // that, for example, bindings[5] (layoutFetalInfo) comes first and bindings[4] (tvStatus)
        // comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (CustomBoldTextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
        );
        // The root is always slot 0. It is kept here because the base class has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag the layout left on the root is cleared, and setRootTag then attaches this
        // binding to the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no expressions, that rebind only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flag is cleared
        synchronized (this) {
            // No values are written into views. Resetting the flag is what makes
            // hasPendingBindings return false after the pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, because no variables need bits of their own.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so
        // hasPendingBindings stays true until that pass runs.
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
        // The value is discarded, and true is returned for every variableId and value, including
        // null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, no field change ever triggers a rebind.
        return false;
    }
}
