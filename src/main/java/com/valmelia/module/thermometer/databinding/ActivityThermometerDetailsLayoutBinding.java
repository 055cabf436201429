/*
 * Declares the typed view handles of the thermometer details layout and the factory methods that
 * create or attach such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_thermometer_details_layout, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. A concrete subclass fills the final fields from its mapped
 * view array. thermometerView is a nested binding for an included layout rather than a plain view.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.thermometer.R;

public abstract class ActivityThermometerDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHorizontal;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Binding of the included layout, not a View; the included views are reached through this
     * object's own fields.
     */
    @NonNull
    public final IncludeThermometerViewBinding thermometerView;
    @NonNull
    public final TextView tvContentDuration;
    @NonNull
    public final TextView tvContentMax;
    @NonNull
    public final TextView tvContentMin;
    @NonNull
    public final TextView tvContentResult;
    @NonNull
    public final TextView tvTitleDuration;
    @NonNull
    public final TextView tvTitleMax;
    @NonNull
    public final TextView tvTitleMin;
    @NonNull
    public final TextView tvTitleResult;
    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks. The details
     * implementation passes 1 so it can watch the included binding.
     */
    public ActivityThermometerDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHorizontal,
            LinearLayout llAdd, LoadingView loading, RecyclerView recycler, IncludeThermometerViewBinding thermometerView,
            TextView tvContentDuration, TextView tvContentMax, TextView tvContentMin, TextView tvContentResult,
            TextView tvTitleDuration, TextView tvTitleMax, TextView tvTitleMin, TextView tvTitleResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHorizontal = ivHorizontal;
        this.llAdd = llAdd;
        this.loading = loading;
        this.recycler = recycler;
        this.thermometerView = thermometerView;
        this.tvContentDuration = tvContentDuration;
        this.tvContentMax = tvContentMax;
        this.tvContentMin = tvContentMin;
        this.tvContentResult = tvContentResult;
        this.tvTitleDuration = tvTitleDuration;
        this.tvTitleMax = tvTitleMax;
        this.tvTitleMin = tvTitleMin;
        this.tvTitleResult = tvTitleResult;
    }

    @NonNull
    public static ActivityThermometerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload so the default component is applied in one place.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add binding.getRoot() to a parent itself. The cast relies on this layout id producing
        // this binding type.
        return (ActivityThermometerDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_details_layout, null, false, component);
    }

    @NonNull
    public static ActivityThermometerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout params come from it; attachToRoot decides
        // whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityThermometerDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_details_layout, root, attachToRoot, component);
    }

    /**
     * For a view that is already inflated, typically from setContentView or a fragment; the view
     * should come from activity_thermometer_details_layout.
     */
    public static ActivityThermometerDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThermometerDetailsLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the base class bind with an explicit layout id rather than inflating anything new.
        return (ActivityThermometerDetailsLayoutBinding)bind(component, view, R.layout.activity_thermometer_details_layout);
    }


}
