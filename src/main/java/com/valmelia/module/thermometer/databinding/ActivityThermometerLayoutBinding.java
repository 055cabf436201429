/*
 * Holds a layout whose one named view is a FrameLayout container, plus the factory methods to
 * inflate or attach it. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_thermometer_layout, and each bind overload calls ViewDataBinding.bind with
 * that id. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;

public abstract class ActivityThermometerLayoutBinding extends ViewDataBinding {
    /**
     * The container view that a fragment is placed in.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    public ActivityThermometerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere yet.
        return (ActivityThermometerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_layout, null, false, component);
    }

    @NonNull
    public static ActivityThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as this layout id is tied to this binding class.
        return (ActivityThermometerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_layout, root, attachToRoot, component);
    }

    /**
     * For a root view already inflated from activity_thermometer_layout.
     */
    public static ActivityThermometerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThermometerLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityThermometerLayoutBinding)bind(component, view, R.layout.activity_thermometer_layout);
    }


}
