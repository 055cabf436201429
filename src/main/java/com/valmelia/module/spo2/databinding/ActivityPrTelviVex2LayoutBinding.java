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
 * Base binding for activity_pr_spo2_record_2_layout, exposing only the root FrameLayout.
 */
public abstract class ActivityPrTelviVex2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The views come in the order the Impl constructor passes them; _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ActivityPrTelviVex2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    @NonNull
    public static ActivityPrTelviVex2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrTelviVex2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrTelviVex2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrTelviVex2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_record_2_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrTelviVex2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrTelviVex2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_record_2_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated activity_pr_spo2_record_2_layout.
     */
    public static ActivityPrTelviVex2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrTelviVex2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrTelviVex2LayoutBinding) bind(component, view, R.layout.activity_pr_spo2_record_2_layout);
    }
}
