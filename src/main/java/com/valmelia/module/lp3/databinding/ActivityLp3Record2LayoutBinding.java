/*
 * Abstract binding for the record 2 layout: it holds the root FrameLayout and offers static
 * inflate and bind entry points. Each of these ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_lp3_record_2_layout and casts the result to this type.
 */
package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.R;

public abstract class ActivityLp3Record2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The local field count is passed through untouched; rootFrame is the only view held.
     */
    public ActivityLp3Record2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    @NonNull
    public static ActivityLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached and takes no
        // layout params from a parent.
        return (ActivityLp3Record2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_record_2_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root as well as returned inside the
        // binding.
        return (ActivityLp3Record2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_record_2_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLp3Record2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLp3Record2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLp3Record2LayoutBinding)bind(component, view, R.layout.activity_lp3_record_2_layout);
    }
}
