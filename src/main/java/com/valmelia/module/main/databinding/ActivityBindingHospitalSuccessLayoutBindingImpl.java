/*
 * Binds the hospital success screen. mapBindings fills 26 slots: slot 0 holds the NestedScrollView
 * root, and slots 1 to 25 hold the views that the parent constructor receives. The only state is
 * mDirtyFlags under this object's lock. The constructor's invalidateAll sets it to one and
 * schedules a rebind, and executeBindings sets it back to zero. No variables or observed fields
 * take part.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public class ActivityBindingHospitalSuccessLayoutBindingImpl extends ActivityBindingHospitalSuccessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 25 in order, so the mapBindings size is 26. Slots must stay
        // unique, or two ids would read the same view.
        sViewsWithIds.put(R.id.llSuccess, 1);
        sViewsWithIds.put(R.id.tvHospital, 2);
        sViewsWithIds.put(R.id.tvStart, 3);
        sViewsWithIds.put(R.id.llPackage, 4);
        sViewsWithIds.put(R.id.llDevice, 5);
        sViewsWithIds.put(R.id.llMonitor, 6);
        sViewsWithIds.put(R.id.llService, 7);
        sViewsWithIds.put(R.id.tvFetalInfo1, 8);
        sViewsWithIds.put(R.id.tvFetalInfo2, 9);
        sViewsWithIds.put(R.id.tvFetalMonitor, 10);
        sViewsWithIds.put(R.id.tvFeature, 11);
        sViewsWithIds.put(R.id.tvFeature1, 12);
        sViewsWithIds.put(R.id.tvFeature2, 13);
        sViewsWithIds.put(R.id.tvFeature3, 14);
        sViewsWithIds.put(R.id.tvFeature4, 15);
        sViewsWithIds.put(R.id.tvFeature5, 16);
        sViewsWithIds.put(R.id.tvFeature6, 17);
        sViewsWithIds.put(R.id.tvReason, 18);
        sViewsWithIds.put(R.id.tvTitle1, 19);
        sViewsWithIds.put(R.id.tvContent1, 20);
        sViewsWithIds.put(R.id.tvTitle2, 21);
        sViewsWithIds.put(R.id.tvContent2, 22);
        sViewsWithIds.put(R.id.tvTitle3, 23);
        sViewsWithIds.put(R.id.tvContent3, 24);
        sViewsWithIds.put(R.id.tvTip, 25);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityBindingHospitalSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and passes the filled array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityBindingHospitalSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. The first is slot 5 (llDevice), then slot 6
        // (llMonitor), then slot 4 (llPackage). Slot 12 (tvFeature1) is cast to TextView, while
        // slots 13 to 17 are cast to AppCompatTextView, so changing a view's type in the layout
        // needs the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.module.widget.widget.linetext.LineTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            );
        // Slot 0 must hold a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then asks for a rebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted, nothing is stored, and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
