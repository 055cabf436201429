package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Base binding for activity_hospital_monitor_layout: the hospital-monitoring application form.
 */
public abstract class ActivityHospitalMonitorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldEditText etName;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etVisitNo;

    @NonNull
    public final android.widget.RelativeLayout formCard;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivIconDueDate;

    @NonNull
    public final android.widget.ImageView ivIconLmp;

    @NonNull
    public final android.widget.ImageView ivIconName;

    @NonNull
    public final android.widget.ImageView ivIconPhone;

    @NonNull
    public final android.widget.ImageView ivIconVisitNo;

    @NonNull
    public final android.widget.ImageView ivIconWeek;

    @NonNull
    public final android.widget.ImageView ivInpatientRadio;

    @NonNull
    public final android.widget.ImageView ivOutpatientRadio;

    @NonNull
    public final android.widget.LinearLayout layoutDueDate;

    @NonNull
    public final android.widget.LinearLayout layoutLmp;

    @NonNull
    public final android.widget.LinearLayout layoutName;

    @NonNull
    public final android.widget.LinearLayout layoutPhone;

    @NonNull
    public final android.widget.LinearLayout layoutType;

    @NonNull
    public final android.widget.LinearLayout layoutVisitNo;

    @NonNull
    public final android.widget.LinearLayout layoutWeek;

    @NonNull
    public final android.widget.LinearLayout llInpatient;

    @NonNull
    public final android.widget.LinearLayout llOutpatient;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvDay;

    @NonNull
    public final android.widget.TextView tvDueDate;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvInpatient;

    @NonNull
    public final android.widget.TextView tvLast;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvOutpatient;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvSubmit;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvWeek;

    public ActivityHospitalMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.common.widget.mediumbold.CustomBoldEditText etName
        , android.widget.EditText etPhone
        , android.widget.EditText etVisitNo
        , android.widget.RelativeLayout formCard
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivIconDueDate
        , android.widget.ImageView ivIconLmp
        , android.widget.ImageView ivIconName
        , android.widget.ImageView ivIconPhone
        , android.widget.ImageView ivIconVisitNo
        , android.widget.ImageView ivIconWeek
        , android.widget.ImageView ivInpatientRadio
        , android.widget.ImageView ivOutpatientRadio
        , android.widget.LinearLayout layoutDueDate
        , android.widget.LinearLayout layoutLmp
        , android.widget.LinearLayout layoutName
        , android.widget.LinearLayout layoutPhone
        , android.widget.LinearLayout layoutType
        , android.widget.LinearLayout layoutVisitNo
        , android.widget.LinearLayout layoutWeek
        , android.widget.LinearLayout llInpatient
        , android.widget.LinearLayout llOutpatient
        , android.widget.LinearLayout titleLayout
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvDay
        , android.widget.TextView tvDueDate
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvInpatient
        , android.widget.TextView tvLast
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvOutpatient
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvSubmit
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etVisitNo = etVisitNo;
        this.formCard = formCard;
        this.ivBack = ivBack;
        this.ivIconDueDate = ivIconDueDate;
        this.ivIconLmp = ivIconLmp;
        this.ivIconName = ivIconName;
        this.ivIconPhone = ivIconPhone;
        this.ivIconVisitNo = ivIconVisitNo;
        this.ivIconWeek = ivIconWeek;
        this.ivInpatientRadio = ivInpatientRadio;
        this.ivOutpatientRadio = ivOutpatientRadio;
        this.layoutDueDate = layoutDueDate;
        this.layoutLmp = layoutLmp;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.layoutType = layoutType;
        this.layoutVisitNo = layoutVisitNo;
        this.layoutWeek = layoutWeek;
        this.llInpatient = llInpatient;
        this.llOutpatient = llOutpatient;
        this.titleLayout = titleLayout;
        this.tvDay = tvDay;
        this.tvDueDate = tvDueDate;
        this.tvInpatient = tvInpatient;
        this.tvLast = tvLast;
        this.tvOutpatient = tvOutpatient;
        this.tvSubTitle = tvSubTitle;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ActivityHospitalMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHospitalMonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_layout, null, false, component);
    }

    @NonNull
    public static ActivityHospitalMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHospitalMonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_layout, root, attachToRoot, component);
    }

    public static ActivityHospitalMonitorLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospitalMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalMonitorLayoutBinding)bind(component, view, R.layout.activity_hospital_monitor_layout);
    }

}
