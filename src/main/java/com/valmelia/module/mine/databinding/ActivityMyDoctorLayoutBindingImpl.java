/*
 * Concrete binding for the doctor profile layout. Fifteen ids map to slots 1 to 15, and
 * mapBindings fills a sixteen-entry array from the inflated tree. The second constructor casts
 * each slot to the parent's parameter type and keeps slot 0 as the scrolling root. One variable,
 * the view model, can be set directly or by id through setVariable; it is stored, but
 * executeBindings never reads it, so nothing is copied into views.
 */
package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.mine.R;

import com.valmelia.module.mine.BR;

public class ActivityMyDoctorLayoutBindingImpl extends ActivityMyDoctorLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order of the views; for example, tvNickName is slot 3 but the
        // parent's twelfth parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.tvTitleWhite, 4);
        sViewsWithIds.put(R.id.tvJobTime, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivDoctor, 7);
        sViewsWithIds.put(R.id.tvHospital, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.tvInfoTitle, 10);
        sViewsWithIds.put(R.id.tvInfoContent, 11);
        sViewsWithIds.put(R.id.llValue, 12);
        sViewsWithIds.put(R.id.tvServiceNumb, 13);
        sViewsWithIds.put(R.id.tvNiceNumb, 14);
        sViewsWithIds.put(R.id.tvNiceRate, 15);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    public ActivityMyDoctorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen entries: the root at 0 plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityMyDoctorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. Slots 10, 14, 15, 3, 13 and 6 are
        // cast to CustomBoldTextView and throw ClassCastException if a plain TextView sits there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 here, where the variable-free bindings use 0x1. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmelia.module.mine.ui.activity.doctor.MyDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmelia.module.mine.ui.activity.doctor.MyDoctorViewModel ViewModel) {
        // Only stores the model: no flag bit is set and no rebind is requested, so assigning a new
        // model changes nothing on screen by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so the model is not observed and no field change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading mViewModel or touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
