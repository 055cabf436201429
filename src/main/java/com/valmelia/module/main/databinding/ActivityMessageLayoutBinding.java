package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for activity_message_layout: the message notifications list.
 */
public abstract class ActivityMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.valmelia.library.common.ui.view.LoadingView emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public ActivityMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.common.ui.view.LoadingView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_layout, null, false, component);
    }

    @NonNull
    public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_layout, root, attachToRoot, component);
    }

    public static ActivityMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageLayoutBinding)bind(component, view, R.layout.activity_message_layout);
    }

}
