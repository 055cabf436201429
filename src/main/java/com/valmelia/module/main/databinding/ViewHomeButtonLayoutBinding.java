package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for view_home_button_layout: the home button area (grid, two-page pager, page indicator).
 */
public abstract class ViewHomeButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.valmelia.module.main.ui.view.HomeMonitorIndicatorView indicatorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ViewHomeButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.module.main.ui.view.HomeMonitorIndicatorView indicatorView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewHomeButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_button_layout, null, false, component);
    }

    @NonNull
    public static ViewHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHomeButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_button_layout, root, attachToRoot, component);
    }

    public static ViewHomeButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeButtonLayoutBinding)bind(component, view, R.layout.view_home_button_layout);
    }

}
