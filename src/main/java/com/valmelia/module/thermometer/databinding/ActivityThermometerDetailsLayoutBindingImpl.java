/*
 * Concrete binding for the details layout, the one layout here that contains an included
 * thermometer layout and so manages a child binding. The static tables tell mapBindings to build
 * that child binding in slot 2 inside the view at slot 1, and to collect the twelve other id'd
 * views into slots 3 to 14. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to the child so both refresh on the same pass. Dirty bit 0x1 records change
 * notices from the child through onFieldChange, and bit 0x2 stands for a full invalidation.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.thermometer.R;

public class ActivityThermometerDetailsLayoutBindingImpl extends ActivityThermometerDetailsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 equals the slot count given to mapBindings. setIncludes(1, ...) says the
        // view in slot 1, later contentLayout, holds the include tagged include_thermometer_view,
        // whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_thermometer_view"},
            new int[] {2},
            new int[] {R.layout.include_thermometer_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 14 must stay in step with the casts in the three-argument constructor; adding
        // an id means raising both the array size and the include table size.
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.ivHorizontal, 3);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContentMax, 4);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitleMax, 5);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContentMin, 6);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitleMin, 7);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContentDuration, 8);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitleDuration, 9);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvContentResult, 10);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.tvTitleResult, 11);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.llAdd, 12);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.recycler, 13);
        sViewsWithIds.put(com.valmelia.module.thermometer.R.id.loading, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityThermometerDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityThermometerDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable field 0, which onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.valmelia.module.thermometer.databinding.IncludeThermometerViewBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The root and contentLayout have no ids in the table, so they are reached only by slot, 0
        // and 1.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers this binding as the container of the included binding, so the child is rebound
        // within this binding's passes.
        setContainedBinding(this.thermometerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag map below. The child is invalidated
                // too, so its views refresh together with this layout.
                mDirtyFlags = 0x2L;
        }
        thermometerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding is dirty.
        if (thermometerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any LiveData observed by the included layout follow the same
        // lifecycle as this screen.
        thermometerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeThermometerView((com.valmelia.module.thermometer.databinding.IncludeThermometerViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThermometerView(com.valmelia.module.thermometer.databinding.IncludeThermometerViewBinding ThermometerView, int fieldId) {
        // Only a notice with fieldId ProtocolConstants.NONE sets bit 0x1 and returns true; other
        // field ids return false here without marking this binding dirty.
        if (fieldId == app.constants5.ProtocolConstants.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(thermometerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThermometerView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
