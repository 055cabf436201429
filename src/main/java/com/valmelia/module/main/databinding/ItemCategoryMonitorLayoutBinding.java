package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_category_monitor_layout: one monitor of a category.
 */
public abstract class ItemCategoryMonitorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPic;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle;

    public ItemCategoryMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
        , android.widget.RelativeLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.rootLayout = rootLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCategoryMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCategoryMonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_monitor_layout, null, false, component);
    }

    @NonNull
    public static ItemCategoryMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCategoryMonitorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_monitor_layout, root, attachToRoot, component);
    }

    public static ItemCategoryMonitorLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryMonitorLayoutBinding)bind(component, view, R.layout.item_category_monitor_layout);
    }

}
