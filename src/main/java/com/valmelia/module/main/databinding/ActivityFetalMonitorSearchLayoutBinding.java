/*
 * Declares the view handle for the fetal monitor search layout and the static entry points that
 * produce it. Its only view is container, a FrameLayout; the Impl class passes the root view
 * itself in that slot. The bind overloads wrap a view that is already inflated, while the inflate
 * overloads create the views from R.layout.activity_fetal_monitor_search_layout. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and defers to the
 * overload that takes one.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityFetalMonitorSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * localFieldCount tells the base class how many observed fields to track; the Impl passes 0.
     */
    public ActivityFetalMonitorSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static ActivityFetalMonitorSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFetalMonitorSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from this layout, because the layout id decides
        // which binding class is built.
        return (ActivityFetalMonitorSearchLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_fetal_monitor_search_layout);
    }

    @NonNull
    public static ActivityFetalMonitorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalMonitorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFetalMonitorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return (ActivityFetalMonitorSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fetal_monitor_search_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFetalMonitorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root stays detached until
        // the caller adds it somewhere.
        return (ActivityFetalMonitorSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fetal_monitor_search_layout, null, false, component);
    }
}
