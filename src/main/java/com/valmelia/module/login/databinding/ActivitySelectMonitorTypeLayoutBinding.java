/*
 * Abstract data-binding class for activity_select_monitor_type_layout. It exposes four option rows
 * (fetal, heart, jaundice, urinalysis), each as a RelativeLayout with a TextView, and an included
 * title bar binding. The static bind and inflate overloads all delegate to ViewDataBinding with
 * the layout id, using DataBindingUtil's default component when none is given. The casts assume
 * the generated implementation class is what ViewDataBinding returns for this layout.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.login.R;

/**
 * @类 名:ActivitySelectMonitorTypeLayoutBinding
 * @类的功能描述: 选择监护模板视图绑定
 */
public abstract class ActivitySelectMonitorTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fetalLayout;
    @NonNull
    public final RelativeLayout heartLayout;
    @NonNull
    public final RelativeLayout jaundiceLayout;
    @NonNull
    public final RelativeLayout urinalysisLayout;
    @NonNull
    public final IncludeTitleTransparentBinding titleBar;
    @NonNull
    public final TextView fetalText;
    @NonNull
    public final TextView heartText;
    @NonNull
    public final TextView jaundiceText;
    @NonNull
    public final TextView urinalysisText;

    /**
     * Parameters follow the layout's view ids (rlFetal, tvCurrentFetal, includeTitle and so on)
     * and are stored under the descriptive field names, so argument order must match the
     * implementation's super call.
     */
    public ActivitySelectMonitorTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     RelativeLayout rlFetal, RelativeLayout rlHeart, RelativeLayout rlJaundice, RelativeLayout rlUrinalysis,
                                                     IncludeTitleTransparentBinding includeTitle, TextView tvCurrentFetal, TextView tvCurrentHeart,
                                                     TextView tvCurrentJaundice, TextView tvCurrentUrinalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetalLayout = rlFetal;
        this.heartLayout = rlHeart;
        this.jaundiceLayout = rlJaundice;
        this.urinalysisLayout = rlUrinalysis;
        this.titleBar = includeTitle;
        this.fetalText = tvCurrentFetal;
        this.heartText = tvCurrentHeart;
        this.jaundiceText = tvCurrentJaundice;
        this.urinalysisText = tvCurrentUrinalysis;
    }

    public static ActivitySelectMonitorTypeLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view, for example one set with setContentView, using the
        // default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectMonitorTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding checks the view against this layout id and returns the binding created
        // for it.
        return (ActivitySelectMonitorTypeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_monitor_type_layout);
    }

    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (ActivitySelectMonitorTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_monitor_type_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectMonitorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // somewhere itself.
        return (ActivitySelectMonitorTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_monitor_type_layout, null, false, component);
    }
}
