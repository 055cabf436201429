package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Base binding for activity_binding_hospital_success_layout: the hospital-bound page of the fetal-monitoring service.
 */
public abstract class ActivityBindingHospitalSuccessLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDevice;

    @NonNull
    public final android.widget.LinearLayout llMonitor;

    @NonNull
    public final android.widget.LinearLayout llPackage;

    @NonNull
    public final android.widget.LinearLayout llService;

    @NonNull
    public final android.widget.LinearLayout llSuccess;

    @NonNull
    public final android.widget.TextView tvContent1;

    @NonNull
    public final android.widget.TextView tvContent2;

    @NonNull
    public final android.widget.TextView tvContent3;

    @NonNull
    public final android.widget.TextView tvFeature;

    @NonNull
    public final android.widget.TextView tvFeature1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature6;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFetalInfo1;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFetalInfo2;

    @NonNull
    public final android.widget.TextView tvFetalMonitor;

    @NonNull
    public final com.valmelia.module.widget.widget.linetext.LineTextView tvHospital;

    @NonNull
    public final android.widget.TextView tvReason;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvStart;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle1;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle2;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle3;

    public ActivityBindingHospitalSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDevice
        , android.widget.LinearLayout llMonitor
        , android.widget.LinearLayout llPackage
        , android.widget.LinearLayout llService
        , android.widget.LinearLayout llSuccess
        , android.widget.TextView tvContent1
        , android.widget.TextView tvContent2
        , android.widget.TextView tvContent3
        , android.widget.TextView tvFeature
        , android.widget.TextView tvFeature1
        , androidx.appcompat.widget.AppCompatTextView tvFeature2
        , androidx.appcompat.widget.AppCompatTextView tvFeature3
        , androidx.appcompat.widget.AppCompatTextView tvFeature4
        , androidx.appcompat.widget.AppCompatTextView tvFeature5
        , androidx.appcompat.widget.AppCompatTextView tvFeature6
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFetalInfo1
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFetalInfo2
        , android.widget.TextView tvFetalMonitor
        , com.valmelia.module.widget.widget.linetext.LineTextView tvHospital
        , android.widget.TextView tvReason
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvStart
        , android.widget.TextView tvTip
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle1
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle2
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDevice = llDevice;
        this.llMonitor = llMonitor;
        this.llPackage = llPackage;
        this.llService = llService;
        this.llSuccess = llSuccess;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvFeature = tvFeature;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvFeature5 = tvFeature5;
        this.tvFeature6 = tvFeature6;
        this.tvFetalInfo1 = tvFetalInfo1;
        this.tvFetalInfo2 = tvFetalInfo2;
        this.tvFetalMonitor = tvFetalMonitor;
        this.tvHospital = tvHospital;
        this.tvReason = tvReason;
        this.tvStart = tvStart;
        this.tvTip = tvTip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @NonNull
    public static ActivityBindingHospitalSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingHospitalSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_hospital_success_layout, null, false, component);
    }

    @NonNull
    public static ActivityBindingHospitalSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingHospitalSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_hospital_success_layout, root, attachToRoot, component);
    }

    public static ActivityBindingHospitalSuccessLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingHospitalSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessLayoutBinding)bind(component, view, R.layout.activity_binding_hospital_success_layout);
    }

}
