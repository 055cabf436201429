/*
 * Abstract binding for the hospital monitor success screen. It holds six final view fields,
 * including rootLayout, because the root view of this layout carries an id of its own. Those
 * fields are filled by the concrete subclass's constructor. The static inflate and bind overloads
 * without a component add DataBindingUtil's default component. The deprecated overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_hospital_monitor_success_layout and cast the result to this type.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityHospitalMonitorSuccessLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSuccess;
    /**
     * Unlike the other screens' bindings here, the root view is a base-class field, so the
     * subclass fills it from slot 0 through this constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvApplyNo;
    @NonNull
    public final CustomBoldTextView tvBack;
    @NonNull
    public final TextView tvSuccessTip;
    @NonNull
    public final CustomBoldTextView tvSuccessTitle;


    /**
     * The subclass passes views in alphabetical field order: ivSuccess, rootLayout, tvApplyNo,
     * tvBack, tvSuccessTip, tvSuccessTitle. Swapping two views of the same type would still
     * compile but would assign them to the wrong fields.
     */
    public ActivityHospitalMonitorSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSuccess, LinearLayout rootLayout, TextView tvApplyNo, CustomBoldTextView tvBack
            , TextView tvSuccessTip, CustomBoldTextView tvSuccessTitle
    ) {
        // _localFieldCount is handed to ViewDataBinding to size its observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.rootLayout = rootLayout;
        this.tvApplyNo = tvApplyNo;
        this.tvBack = tvBack;
        this.tvSuccessTip = tvSuccessTip;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @NonNull
    public static ActivityHospitalMonitorSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates under viewGroup, attaching only if attachToParent is true, with the default
        // component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalMonitorSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view into a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHospitalMonitorSuccessLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns the binding created for it. The
        // result is cast to this abstract type.
        return (ActivityHospitalMonitorSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_success_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalMonitorSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToParent false.
        return (ActivityHospitalMonitorSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_monitor_success_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityHospitalMonitorSuccessLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing view, using the fixed layout id to select it.
        return (ActivityHospitalMonitorSuccessLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hospital_monitor_success_layout);
    }
}
