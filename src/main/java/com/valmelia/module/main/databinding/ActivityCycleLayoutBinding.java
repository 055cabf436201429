/*
 * Exposes the activity_cycle_layout screen through its TabLayout and ViewPager fields. Each
 * inflate and bind overload without a component fills in the default DataBindingUtil component and
 * calls the deprecated overload. That overload inflates or binds R.layout.activity_cycle_layout
 * through ViewDataBinding and casts the result to this type.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityCycleLayoutBinding extends ViewDataBinding {

      @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
      @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Subclasses pass the two views in this order: tabLayout first, then viewPager.
     */
    public ActivityCycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached; the root's XML layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_cycle_layout and casts the result to this abstract type.
        return (ActivityCycleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cycle_layout, null, false, component);
    }

    @NonNull
    public static ActivityCycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCycleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cycle_layout, root, attachToRoot, component);
    }

    public static ActivityCycleLayoutBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Matches the view against activity_cycle_layout and returns the binding for it.
        return (ActivityCycleLayoutBinding)bind(component, view, R.layout.activity_cycle_layout);
    }

}
