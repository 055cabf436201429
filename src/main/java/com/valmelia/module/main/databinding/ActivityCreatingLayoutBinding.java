/*
 * Exposes the activity_creating_layout screen, which holds a single LoadingView. The static
 * inflate and bind overloads pass the default DataBindingUtil component to the deprecated forms.
 * Those forms call ViewDataBinding to inflate or bind R.layout.activity_creating_layout, then cast
 * the result to this type.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityCreatingLayoutBinding extends ViewDataBinding {

      @NonNull
    public final com.valmelia.library.common.ui.view.LoadingView loadingView;

    /**
     * Subclasses pass the root, the count of observed fields and the LoadingView found in the
     * tree.
     */
    public ActivityCreatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.common.ui.view.LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityCreatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the parent's layout params are not
        // applied to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is cast to this class, so the layout must resolve to a binding of this type.
        return (ActivityCreatingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creating_layout, null, false, component);
    }

    @NonNull
    public static ActivityCreatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreatingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creating_layout, root, attachToRoot, component);
    }

    public static ActivityCreatingLayoutBinding bind(@NonNull View view) {
        // Binds to an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up against activity_creating_layout and returns the binding for it.
        return (ActivityCreatingLayoutBinding)bind(component, view, R.layout.activity_creating_layout);
    }

}
