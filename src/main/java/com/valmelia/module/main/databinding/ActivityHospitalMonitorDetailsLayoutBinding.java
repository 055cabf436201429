package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Base binding for activity_hospital_monitor_details_layout: one hospital-monitoring application.
 */
public abstract class ActivityHospitalMonitorDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutFetalInfo;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.TextView tvApplyNo;

    @NonNull
    public final android.widget.TextView tvApplyTime;

    @NonNull
    public final android.widget.TextView tvDueWeek;

    @NonNull
    public final android.widget.TextView tvFetusCount;

    @NonNull
    public final android.widget.TextView tvIdCard;

    @NonNull
    public final android.widget.TextView tvInpatientNo;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvModify;

    @NonNull
    public final android.widget.TextView tvMonitorDuration;

    @NonNull
    public final android.widget.TextView tvMonitorTime;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOutpatientNo;

    @NonNull
    public final android.widget.TextView tvParity;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvStatus;

    public ActivityHospitalMonitorDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFetalInfo
        , androidx.core.widget.NestedScrollView scrollContent
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAge
        , android.widget.TextView tvApplyNo
        , android.widget.TextView tvApplyTime
        , android.widget.TextView tvDueWeek
        , android.widget.TextView tvFetusCount
        , android.widget.TextView tvIdCard
        , android.widget.TextView tvInpatientNo
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvModify
        , android.widget.TextView tvMonitorDuration
        , android.widget.TextView tvMonitorTime
        , android.widget.TextView tvName
        , android.widget.TextView tvOutpatientNo
        , android.widget.TextView tvParity
        , android.widget.TextView tvPhone
        , android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFetalInfo = layoutFetalInfo;
        this.scrollContent = scrollContent;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvApplyNo = tvApplyNo;
        this.tvApplyTime = tvApplyTime;
        this.tvDueWeek = tvDueWeek;
        this.tvFetusCount = tvFetusCount;
        this.tvIdCard = tvIdCard;
        this.tvInpatientNo = tvInpatientNo;
        this.tvModify = tvModify;
        this.tvMonitorDuration = tvMonitorDuration;
        this.tvMonitorTime = tvMonitorTime;
        this.tvName = tvName;
        this.tvOutpatientNo = tvOutpatientNo;
        this.tvParity = tvParity;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivityHospitalMonitorDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHospitalMonitorDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_details_layout, null, false, component);
    }

    @NonNull
    public static ActivityHospitalMonitorDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHospitalMonitorDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_details_layout, root, attachToRoot, component);
    }

    public static ActivityHospitalMonitorDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospitalMonitorDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalMonitorDetailsLayoutBinding)bind(component, view, R.layout.activity_hospital_monitor_details_layout);
    }

}
