/*
 * Gives typed access to the two views with ids in the activity_select_monitor_type_layout
 * resource, a LinearLayout and a RecyclerView. The class is abstract, so callers get an instance
 * from the static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind; both return the concrete
 * subclass that the library maps to the layout.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.main.R;

public abstract class ActivitySelectMonitorTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutMulti;
    @NonNull
    public final RecyclerView recycler;

    /**
     * The base class receives _localFieldCount, the number of observed fields it tracks, and the
     * shown subclass passes 0. Both views are stored exactly as passed, with no null check.
     */
    public ActivitySelectMonitorTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     LinearLayout layoutMulti, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMulti = layoutMulti;
        this.recycler = recycler;
    }

    /**
     * Passes the default component to the two-argument form, which inflates with no parent and
     * attachToRoot false. The returned root is therefore detached, and the caller must add it
     * somewhere, for example as activity content.
     */
    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lets the outer view's layout params be resolved against it. With
     * attachToRoot true the outer view is also added to root before this returns.
     */
    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonitorTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_select_monitor_type_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonitorTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_select_monitor_type_layout, null, false, component);
    }

    public static ActivitySelectMonitorTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectMonitorTypeLayoutBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding found for this layout id, so the cast
        // narrows it to this type.
        return (ActivitySelectMonitorTypeLayoutBinding)bind(component, view, R.layout.activity_select_monitor_type_layout);
    }
}
