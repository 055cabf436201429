package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Base binding for activity_binding_hospital_success_jaundice_layout: the hospital-bound page of the jaundice service.
 */
public abstract class ActivityBindingHospitalSuccessJaundiceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView customBoldTextView2;

    @NonNull
    public final android.widget.ImageView imageView10;

    @NonNull
    public final android.widget.ImageView iv4Item1;

    @NonNull
    public final android.widget.ImageView iv4Item2;

    @NonNull
    public final android.widget.ImageView iv4Item3;

    @NonNull
    public final android.widget.ImageView ivFeature1;

    @NonNull
    public final android.widget.ImageView ivFeature2;

    @NonNull
    public final android.widget.ImageView ivFeature3;

    @NonNull
    public final android.widget.ImageView ivFeature4;

    @NonNull
    public final android.widget.ImageView ivInfoBg;

    @NonNull
    public final android.widget.ImageView ivInfoTitle;

    @NonNull
    public final android.widget.LinearLayout layout4;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    @NonNull
    public final android.widget.LinearLayout llMonitor;

    @NonNull
    public final android.widget.LinearLayout llPackage;

    @NonNull
    public final android.widget.LinearLayout llService;

    @NonNull
    public final android.widget.LinearLayout llSuccess;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item1;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item2;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item3;

    @NonNull
    public final android.widget.TextView tv4ItemContent1;

    @NonNull
    public final android.widget.TextView tv4ItemContent2;

    @NonNull
    public final android.widget.TextView tv4ItemContent3;

    @NonNull
    public final android.widget.TextView tvFeature;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature1;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature2;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature3;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature4;

    @NonNull
    public final com.valmelia.module.widget.widget.linetext.LineTextView tvHospital;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvInfoTitle;

    @NonNull
    public final android.widget.ImageView tvStartBg;

    @NonNull
    public final android.widget.ImageView tvStartTitle;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle;

    public ActivityBindingHospitalSuccessJaundiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView customBoldTextView2
        , android.widget.ImageView imageView10
        , android.widget.ImageView iv4Item1
        , android.widget.ImageView iv4Item2
        , android.widget.ImageView iv4Item3
        , android.widget.ImageView ivFeature1
        , android.widget.ImageView ivFeature2
        , android.widget.ImageView ivFeature3
        , android.widget.ImageView ivFeature4
        , android.widget.ImageView ivInfoBg
        , android.widget.ImageView ivInfoTitle
        , android.widget.LinearLayout layout4
        , android.widget.LinearLayout linearLayout6
        , android.widget.LinearLayout llMonitor
        , android.widget.LinearLayout llPackage
        , android.widget.LinearLayout llService
        , android.widget.LinearLayout llSuccess
        , android.widget.RelativeLayout relativeLayout3
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item1
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item2
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tv4Item3
        , android.widget.TextView tv4ItemContent1
        , android.widget.TextView tv4ItemContent2
        , android.widget.TextView tv4ItemContent3
        , android.widget.TextView tvFeature
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature1
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature2
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature3
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvFeature4
        , com.valmelia.module.widget.widget.linetext.LineTextView tvHospital
        , android.widget.TextView tvInfo
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvInfoTitle
        , android.widget.ImageView tvStartBg
        , android.widget.ImageView tvStartTitle
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customBoldTextView2 = customBoldTextView2;
        this.imageView10 = imageView10;
        this.iv4Item1 = iv4Item1;
        this.iv4Item2 = iv4Item2;
        this.iv4Item3 = iv4Item3;
        this.ivFeature1 = ivFeature1;
        this.ivFeature2 = ivFeature2;
        this.ivFeature3 = ivFeature3;
        this.ivFeature4 = ivFeature4;
        this.ivInfoBg = ivInfoBg;
        this.ivInfoTitle = ivInfoTitle;
        this.layout4 = layout4;
        this.linearLayout6 = linearLayout6;
        this.llMonitor = llMonitor;
        this.llPackage = llPackage;
        this.llService = llService;
        this.llSuccess = llSuccess;
        this.relativeLayout3 = relativeLayout3;
        this.tv4Item1 = tv4Item1;
        this.tv4Item2 = tv4Item2;
        this.tv4Item3 = tv4Item3;
        this.tv4ItemContent1 = tv4ItemContent1;
        this.tv4ItemContent2 = tv4ItemContent2;
        this.tv4ItemContent3 = tv4ItemContent3;
        this.tvFeature = tvFeature;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvHospital = tvHospital;
        this.tvInfo = tvInfo;
        this.tvInfoTitle = tvInfoTitle;
        this.tvStartBg = tvStartBg;
        this.tvStartTitle = tvStartTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessJaundiceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_hospital_success_jaundice_layout, null, false, component);
    }

    @NonNull
    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessJaundiceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_hospital_success_jaundice_layout, root, attachToRoot, component);
    }

    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingHospitalSuccessJaundiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingHospitalSuccessJaundiceLayoutBinding)bind(component, view, R.layout.activity_binding_hospital_success_jaundice_layout);
    }

}
