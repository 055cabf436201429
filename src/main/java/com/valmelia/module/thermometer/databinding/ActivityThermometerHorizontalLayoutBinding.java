/*
 * Declares the view handles of the horizontal thermometer layout and the factory methods that
 * inflate or attach it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_thermometer_horizontal_layout, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. The concrete subclass supplies the views in the
 * constructor's parameter order.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

public abstract class ActivityThermometerHorizontalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomBoldTextView customBoldTextView3;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imgLeftBtn;
    /**
     * A custom ThermometerView widget, not a nested binding, so it has no invalidate or lifecycle
     * calls of its own here.
     */
    @NonNull
    public final ThermometerView thermometerView;
    @NonNull
    public final CustomBoldTextView tvMax;
    @NonNull
    public final CustomBoldTextView tvMaxUnit;
    @NonNull
    public final CustomBoldTextView tvTitle;
    /**
     * Parameters follow field name order, which differs from the id order in the implementation's
     * slot table.
     */
    public ActivityThermometerHorizontalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomBoldTextView customBoldTextView3, ImageView imageView7, ImageView imgLeftBtn, ThermometerView thermometerView,
            CustomBoldTextView tvMax, CustomBoldTextView tvMaxUnit, CustomBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customBoldTextView3 = customBoldTextView3;
        this.imageView7 = imageView7;
        this.imgLeftBtn = imgLeftBtn;
        this.thermometerView = thermometerView;
        this.tvMax = tvMax;
        this.tvMaxUnit = tvMaxUnit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityThermometerHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the root view is returned detached.
        return (ActivityThermometerHorizontalLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_horizontal_layout, null, false, component);
    }

    @NonNull
    public static ActivityThermometerHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is the one that does the work; this one only adds the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThermometerHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityThermometerHorizontalLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thermometer_horizontal_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_thermometer_horizontal_layout.
     */
    public static ActivityThermometerHorizontalLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThermometerHorizontalLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class check that the view matches this binding type.
        return (ActivityThermometerHorizontalLayoutBinding)bind(component, view, R.layout.activity_thermometer_horizontal_layout);
    }


}
