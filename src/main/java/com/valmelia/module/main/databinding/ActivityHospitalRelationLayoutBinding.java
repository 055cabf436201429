/*
 * Abstract binding for the hospital relation screen. It exposes a ShapeTextView button and a
 * CustomBoldTextView content field, which the concrete subclass fills. The static inflate and bind
 * overloads without a component supply DataBindingUtil's default component. The deprecated
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_hospital_relation_layout and cast the result to this type.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityHospitalRelationLayoutBinding extends ViewDataBinding {

    /**
     * Filled from the view mapped to R.id.tvBtn.
     */
    @NonNull
    public final ShapeTextView tvBtn;
    /**
     * Filled from the view mapped to R.id.tvContent.
     */
    @NonNull
    public final CustomBoldTextView tvContent;


    /**
     * The subclass passes tvBtn before tvContent, which is the reverse of their slot order.
     */
    public ActivityHospitalRelationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeTextView tvBtn, CustomBoldTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates under viewGroup, attaching only when attachToParent is true, with the default
        // component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHospitalRelationLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // it. The result is cast to the abstract type.
        return (ActivityHospitalRelationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_relation_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToParent false.
        return (ActivityHospitalRelationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospital_relation_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityHospitalRelationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing view, checked against the fixed layout id.
        return (ActivityHospitalRelationLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hospital_relation_layout);
    }
}
