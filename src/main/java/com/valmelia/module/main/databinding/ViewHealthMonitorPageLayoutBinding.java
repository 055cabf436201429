package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for view_health_monitor_page_layout: one page of health-monitor buttons.
 */
public abstract class ViewHealthMonitorPageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ViewHealthMonitorPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHealthMonitorPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHealthMonitorPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewHealthMonitorPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_health_monitor_page_layout, null, false, component);
    }

    @NonNull
    public static ViewHealthMonitorPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHealthMonitorPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHealthMonitorPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_health_monitor_page_layout, root, attachToRoot, component);
    }

    public static ViewHealthMonitorPageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHealthMonitorPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHealthMonitorPageLayoutBinding)bind(component, view, R.layout.view_health_monitor_page_layout);
    }

}
