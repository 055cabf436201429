/*
 * Abstract binding for the hospital monitor record screen. It exposes the screen's TabLayout and
 * ViewPager as final fields, which the concrete subclass fills in its constructor. The static
 * inflate and bind overloads that do not take a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_hospital_monitor_record_layout and cast the result
 * to this type.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.main.R;

public abstract class ActivityHospitalMonitorRecordLayoutBinding extends ViewDataBinding {

    /**
     * Filled from the view mapped to R.id.tab.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Filled from the view mapped to R.id.vp.
     */
    @NonNull
    public final ViewPager viewPager;


    /**
     * Both views are passed in by the subclass after it has mapped them from the inflated layout.
     * _localFieldCount goes to ViewDataBinding for observable tracking.
     */
    public ActivityHospitalMonitorRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates under viewGroup, attaching only when attachToParent is true, and uses the
        // default component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHospitalMonitorRecordLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view that came from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // it. The cast gives callers the abstract type.
        return (ActivityHospitalMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_record_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return (ActivityHospitalMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_record_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityHospitalMonitorRecordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing view, checking it against the fixed layout id.
        return (ActivityHospitalMonitorRecordLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hospital_monitor_record_layout);
    }
}
