package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_hospital_monitor_record_layout: one hospital-monitoring application row.
 */
public abstract class ItemHospitalMonitorRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final android.widget.TextView tvAction;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvState;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvWeeks;

    public ItemHospitalMonitorRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , android.widget.TextView tvAction
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPhone
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvState
        , android.widget.TextView tvTime
        , android.widget.TextView tvWeeks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tvAction = tvAction;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvWeeks = tvWeeks;
    }

    @NonNull
    public static ItemHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHospitalMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hospital_monitor_record_layout, null, false, component);
    }

    @NonNull
    public static ItemHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHospitalMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHospitalMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hospital_monitor_record_layout, root, attachToRoot, component);
    }

    public static ItemHospitalMonitorRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHospitalMonitorRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHospitalMonitorRecordLayoutBinding)bind(component, view, R.layout.item_hospital_monitor_record_layout);
    }

}
