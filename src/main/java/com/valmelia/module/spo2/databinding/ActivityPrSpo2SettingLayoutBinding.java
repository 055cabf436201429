package com.valmelia.module.spo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.spo2.R;

/**
 * Binding for activity_pr_spo2_setting_layout: reminder switches, SpO2 and pulse alarm limits, alarm way and interval.
 */
public abstract class ActivityPrSpo2SettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPrHighMinus;

    @NonNull
    public final ImageView ivPrHighPlus;

    @NonNull
    public final ImageView ivPrLowMinus;

    @NonNull
    public final ImageView ivPrLowPlus;

    @NonNull
    public final ImageView ivSpo2Minus;

    @NonNull
    public final ImageView ivSpo2Plus;

    @NonNull
    public final LinearLayout llAlarmInterval;

    @NonNull
    public final LinearLayout llAlarmWay;

    @NonNull
    public final SwitchMaterial smDeviceLow;

    @NonNull
    public final SwitchMaterial smDisconnect;

    @NonNull
    public final SwitchMaterial smPhoneLow;

    @NonNull
    public final SwitchMaterial switchPr;

    @NonNull
    public final SwitchMaterial switchSpo2;

    @NonNull
    public final TextView tvAlarmInterval;

    @NonNull
    public final TextView tvAlarmWay;

    @NonNull
    public final TextView tvAlarmWayBell;

    @NonNull
    public final TextView tvAlarmWayVibrate;

    @NonNull
    public final CustomBoldTextView tvLowValue;

    @NonNull
    public final CustomBoldTextView tvPrHighValue;

    @NonNull
    public final CustomBoldTextView tvPrLowValue;

    @NonNull
    public final TextView tvValue;

    /**
     * The views come in the order the Impl constructor passes them; _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ActivityPrSpo2SettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPrHighMinus
        , ImageView ivPrHighPlus
        , ImageView ivPrLowMinus
        , ImageView ivPrLowPlus
        , ImageView ivSpo2Minus
        , ImageView ivSpo2Plus
        , LinearLayout llAlarmInterval
        , LinearLayout llAlarmWay
        , SwitchMaterial smDeviceLow
        , SwitchMaterial smDisconnect
        , SwitchMaterial smPhoneLow
        , SwitchMaterial switchPr
        , SwitchMaterial switchSpo2
        , TextView tvAlarmInterval
        , TextView tvAlarmWay
        , TextView tvAlarmWayBell
        , TextView tvAlarmWayVibrate
        , CustomBoldTextView tvLowValue
        , CustomBoldTextView tvPrHighValue
        , CustomBoldTextView tvPrLowValue
        , TextView tvValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrHighMinus = ivPrHighMinus;
        this.ivPrHighPlus = ivPrHighPlus;
        this.ivPrLowMinus = ivPrLowMinus;
        this.ivPrLowPlus = ivPrLowPlus;
        this.ivSpo2Minus = ivSpo2Minus;
        this.ivSpo2Plus = ivSpo2Plus;
        this.llAlarmInterval = llAlarmInterval;
        this.llAlarmWay = llAlarmWay;
        this.smDeviceLow = smDeviceLow;
        this.smDisconnect = smDisconnect;
        this.smPhoneLow = smPhoneLow;
        this.switchPr = switchPr;
        this.switchSpo2 = switchSpo2;
        this.tvAlarmInterval = tvAlarmInterval;
        this.tvAlarmWay = tvAlarmWay;
        this.tvAlarmWayBell = tvAlarmWayBell;
        this.tvAlarmWayVibrate = tvAlarmWayVibrate;
        this.tvLowValue = tvLowValue;
        this.tvPrHighValue = tvPrHighValue;
        this.tvPrLowValue = tvPrLowValue;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ActivityPrSpo2SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrSpo2SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrSpo2SettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_setting_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrSpo2SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrSpo2SettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_spo2_setting_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated activity_pr_spo2_setting_layout.
     */
    public static ActivityPrSpo2SettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrSpo2SettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrSpo2SettingLayoutBinding) bind(component, view, R.layout.activity_pr_spo2_setting_layout);
    }
}
