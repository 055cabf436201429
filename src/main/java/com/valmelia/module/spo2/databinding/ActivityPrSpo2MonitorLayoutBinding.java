package com.valmelia.module.spo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.spo2.R;

/**
 * Binding for activity_pr_spo2_monitor_layout: the frame that hosts the monitoring fragment.
 */
public abstract class ActivityPrSpo2MonitorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The views come in the order the Impl constructor passes them; _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ActivityPrSpo2MonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivityPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrSpo2MonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_monitor_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrSpo2MonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_monitor_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated activity_pr_spo2_monitor_layout.
     */
    public static ActivityPrSpo2MonitorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrSpo2MonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrSpo2MonitorLayoutBinding) bind(component, view, R.layout.activity_pr_spo2_monitor_layout);
    }
}
