package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_select_monitor_type_layout: one monitoring type to choose.
 */
public abstract class ItemSelectMonitorTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backgroundIcon;

    @NonNull
    public final android.widget.LinearLayout fetalLayout;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView subTitleText;

    @NonNull
    public final android.widget.TextView titleText;

    public ItemSelectMonitorTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundIcon
        , android.widget.LinearLayout fetalLayout
        , android.widget.ImageView icon
        , android.widget.TextView subTitleText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundIcon = backgroundIcon;
        this.fetalLayout = fetalLayout;
        this.icon = icon;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemSelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectMonitorTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_monitor_type_layout, null, false, component);
    }

    @NonNull
    public static ItemSelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectMonitorTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_monitor_type_layout, root, attachToRoot, component);
    }

    public static ItemSelectMonitorTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectMonitorTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectMonitorTypeLayoutBinding)bind(component, view, R.layout.item_select_monitor_type_layout);
    }

}
