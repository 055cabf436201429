package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.widget.widget.spo2.Spo2TrendView;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

/**
 * Binding for activity_lp3_detail_layout: record times, the SpO2 / pulse / temperature summary and the two trend charts.
 */
public abstract class ActivityLp3DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View landscapeView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout chartLayout;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTitle;

    @NonNull
    public final TextView tvMaxTemp;

    @NonNull
    public final TextView tvMaxTempTitle;

    @NonNull
    public final TextView tvMinTemp;

    @NonNull
    public final TextView tvMinTempTitle;

    @NonNull
    public final TextView tvAvgPr;

    @NonNull
    public final TextView tvPrAvgTitle;

    @NonNull
    public final TextView tvMaxPr;

    @NonNull
    public final TextView tvPrMaxTitle;

    @NonNull
    public final TextView tvMinPr;

    @NonNull
    public final TextView tvPrMinTitle;

    @NonNull
    public final TextView tvMinSpo2;

    @NonNull
    public final TextView tvSpo2MinTitle;

    @NonNull
    public final Spo2TrendView spo2ChartView;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTitle;

    @NonNull
    public final ThermometerView tempChartView;

    @NonNull
    public final TextView tvTempWave;

    @NonNull
    public final TextView tvDuration;

    /**
     * The views come in the order the Impl constructor passes them; _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ActivityLp3DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View landscapeView
        , View line
        , LinearLayout chartLayout
        , LinearLayout llEndTime
        , LinearLayout llStartTime
        , LinearLayout infoLayout
        , LinearLayout contentLayout
        , TextView tvEndTime
        , TextView tvEndTitle
        , TextView tvMaxTemp
        , TextView tvMaxTempTitle
        , TextView tvMinTemp
        , TextView tvMinTempTitle
        , TextView tvAvgPr
        , TextView tvPrAvgTitle
        , TextView tvMaxPr
        , TextView tvPrMaxTitle
        , TextView tvMinPr
        , TextView tvPrMinTitle
        , TextView tvMinSpo2
        , TextView tvSpo2MinTitle
        , Spo2TrendView spo2ChartView
        , TextView tvStartTime
        , TextView tvStartTitle
        , ThermometerView tempChartView
        , TextView tvTempWave
        , TextView tvDuration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landscapeView = landscapeView;
        this.line = line;
        this.chartLayout = chartLayout;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.tvEndTime = tvEndTime;
        this.tvEndTitle = tvEndTitle;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMaxTempTitle = tvMaxTempTitle;
        this.tvMinTemp = tvMinTemp;
        this.tvMinTempTitle = tvMinTempTitle;
        this.tvAvgPr = tvAvgPr;
        this.tvPrAvgTitle = tvPrAvgTitle;
        this.tvMaxPr = tvMaxPr;
        this.tvPrMaxTitle = tvPrMaxTitle;
        this.tvMinPr = tvMinPr;
        this.tvPrMinTitle = tvPrMinTitle;
        this.tvMinSpo2 = tvMinSpo2;
        this.tvSpo2MinTitle = tvSpo2MinTitle;
        this.spo2ChartView = spo2ChartView;
        this.tvStartTime = tvStartTime;
        this.tvStartTitle = tvStartTitle;
        this.tempChartView = tempChartView;
        this.tvTempWave = tvTempWave;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ActivityLp3DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLp3DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLp3DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLp3DetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_detail_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLp3DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLp3DetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_detail_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated activity_lp3_detail_layout.
     */
    public static ActivityLp3DetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLp3DetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLp3DetailLayoutBinding) bind(component, view, R.layout.activity_lp3_detail_layout);
    }
}
