/*
 * Concrete binding for the jaundice personal-info layout, with no variables or observed fields.
 * Its constructor maps the view tree once into a 10-slot array using sViewsWithIds, hands slots 1
 * to 9 to the parent's fields and keeps slot 0 as the root LinearLayout. dirtyFlags records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public class ActivityJaundicePersonalInfoLayoutBindingImpl extends ActivityJaundicePersonalInfoLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root, which
        // is why mapBindings is given a size of 10.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.rlName, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.rlGender, 3);
        sViewsWithIds.put(R.id.etGender, 4);
        sViewsWithIds.put(R.id.rlAge, 5);
        sViewsWithIds.put(R.id.etWeek, 6);
        sViewsWithIds.put(R.id.rlTime, 7);
        sViewsWithIds.put(R.id.etTime, 8);
        sViewsWithIds.put(R.id.next, 9);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1; any non-zero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityJaundicePersonalInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityJaundicePersonalInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast positionally into the parent's parameter order, for example bindings[4]
        // (etGender) becomes genderText and bindings[1] (rlName) becomes nameLayout, so changing
        // sViewsWithIds without this list breaks the casts.
        super(bindingComponent, root, 0
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // After the root layout's tag is cleared, setRootTag tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized (this) {
            dirtyFlags = 1L;
        }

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
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because nothing is observed.
        return false;
    }
}
