package com.valmelia.module.spo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.widget.widget.spo2.Spo2TrendView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.spo2.R;

/**
 * Binding for activity_pr_spo2_detail_layout: record times, the SpO2 / pulse summary and the SpO2 trend chart.
 */
public abstract class ActivityPrSpo2DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvAvgPr;

    @NonNull
    public final TextView tvMaxPr;

    @NonNull
    public final TextView tvMinPr;

    @NonNull
    public final TextView tvMinSpo2;

    @NonNull
    public final Spo2TrendView spo2ChartView;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvDuration;

    /**
     * The views come in the order the Impl constructor passes them; _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ActivityPrSpo2DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView tvEndTime
        , TextView tvAvgPr
        , TextView tvMaxPr
        , TextView tvMinPr
        , TextView tvMinSpo2
        , Spo2TrendView spo2ChartView
        , TextView tvStartTime
        , TextView tvDuration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tvEndTime = tvEndTime;
        this.tvAvgPr = tvAvgPr;
        this.tvMaxPr = tvMaxPr;
        this.tvMinPr = tvMinPr;
        this.tvMinSpo2 = tvMinSpo2;
        this.spo2ChartView = spo2ChartView;
        this.tvStartTime = tvStartTime;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ActivityPrSpo2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrSpo2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrSpo2DetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_detail_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrSpo2DetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_detail_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated activity_pr_spo2_detail_layout.
     */
    public static ActivityPrSpo2DetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrSpo2DetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrSpo2DetailLayoutBinding) bind(component, view, R.layout.activity_pr_spo2_detail_layout);
    }
}
