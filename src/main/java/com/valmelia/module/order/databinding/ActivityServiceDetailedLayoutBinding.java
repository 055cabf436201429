/*
 * Holds typed references to the tab strip and the pager of the activity_service_detailed_layout
 * screen, and offers static factories that build the binding either by inflating that layout or by
 * attaching to a view that is already inflated. Each overload without a component fetches the
 * default binding component and forwards to the overload that takes one, so every inflation ends
 * in a single library call with the same layout resource. The bind pair works the same way.
 * Callers hold the abstract type while a concrete subclass supplies both views through the
 * constructor.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.order.R;

/**
 * DataBinding config for res/layout/activity_service_detailed_layout.xml.
 */
public abstract class ActivityServiceDetailedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The local field count goes straight to the base class; both views must already be resolved,
     * because the fields are final and marked non-null.
     */
    public ActivityServiceDetailedLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceDetailedLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Parent and attach flag are passed through unchanged, so whether the root is added to the
        // parent stays the caller's choice.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceDetailedLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The downcast holds only because the library builds the binding registered for this same
        // layout resource.
        return (ActivityServiceDetailedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_detailed_layout, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (ActivityServiceDetailedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_detailed_layout, null, false, bindingComponent);
    }

    public static ActivityServiceDetailedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceDetailedLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Argument order differs from this method's own: component first, then the view, then the
        // layout whose binding class is to be created.
        return (ActivityServiceDetailedLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_service_detailed_layout);
    }
}
