package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_button_list_layout: one button of the mine page list.
 */
public abstract class ItemButtonListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btLayout;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle;

    public ItemButtonListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btLayout
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLayout = btLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemButtonListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button_list_layout, null, false, component);
    }

    @NonNull
    public static ItemButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemButtonListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button_list_layout, root, attachToRoot, component);
    }

    public static ItemButtonListLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemButtonListLayoutBinding)bind(component, view, R.layout.item_button_list_layout);
    }

}
