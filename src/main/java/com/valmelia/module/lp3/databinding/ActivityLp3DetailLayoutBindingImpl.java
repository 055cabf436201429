/*
 * Binding implementation for activity_lp3_detail_layout that has no bound variables: it only
 * resolves the views that carry ids and passes them to ActivityLp3DetailLayoutBinding's
 * constructor. The root LinearLayout sits at index 0 of the bindings array and the 27 id-bearing
 * views at indices 1 to 27, as assigned in sViewsWithIds. The dirty-flag methods follow the
 * ViewDataBinding protocol, but executeBindings only clears the flag because no expressions are
 * evaluated.
 */
package com.valmelia.module.lp3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

public class ActivityLp3DetailLayoutBindingImpl extends ActivityLp3DetailLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, so R.id.centerLine lands in
        // bindings[18]. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.llTime, 2);
        sViewsWithIds.put(R.id.llStartTime, 3);
        sViewsWithIds.put(R.id.tvStartTitle, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.llEndTime, 6);
        sViewsWithIds.put(R.id.tvEndTitle, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.tvSpo2MinTitle, 12);
        sViewsWithIds.put(R.id.tvSpo2Min, 13);
        sViewsWithIds.put(R.id.tvPrMaxTitle, 14);
        sViewsWithIds.put(R.id.tvPrMax, 15);
        sViewsWithIds.put(R.id.tvPrMinTitle, 16);
        sViewsWithIds.put(R.id.tvPrMin, 17);
        sViewsWithIds.put(R.id.centerLine, 18);
        sViewsWithIds.put(R.id.tvPrAvgTitle, 19);
        sViewsWithIds.put(R.id.tvPrAvg, 20);
        sViewsWithIds.put(R.id.tvMaxTempTitle, 21);
        sViewsWithIds.put(R.id.tvMaxTemp, 22);
        sViewsWithIds.put(R.id.tvMinTempTitle, 23);
        sViewsWithIds.put(R.id.tvMinTemp, 24);
        sViewsWithIds.put(R.id.tvSpo2View, 25);
        sViewsWithIds.put(R.id.tvTempWave, 26);
        sViewsWithIds.put(R.id.tvTemp, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLp3DetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus the 27 ids above. Adding an id without raising this count would put
        // its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityLp3DetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since the layout watches none. The bindings
        // indices must follow the superclass parameter order: for example, bindings[18]
        // (centerLine) comes first and bindings[10] (line) second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.valmelia.module.widget.widget.spo2.Spo2TrendView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.module.widget.widget.thermometer.ThermometerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves the root tagged with
        // this binding instead of the layout string.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind is requested as soon as it is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only state is "everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, because there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
