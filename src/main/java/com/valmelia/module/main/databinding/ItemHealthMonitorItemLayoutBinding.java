/*
 * Gives typed access to the views of the item_health_monitor_item_layout layout: an icon, a
 * background image, a line view, a bold title and the root ConstraintLayout. Every static inflate
 * overload funnels into the four-argument one, which hands that layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same
 * id. Either way the result is cast to this abstract type, whose view fields are set once through
 * the constructor by the implementing subclass.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ItemHealthMonitorItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText;


    /**
     * Stores the views exactly as the subclass passes them. The Impl passes 0 for
     * _localFieldCount, so no observable fields are tracked for this layout.
     */
    public ItemHealthMonitorItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.ImageView ivBackground
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View lineView
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.rootLayout = rootLayout;
        this.lineView = lineView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHealthMonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the overload reached here passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthMonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthMonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemHealthMonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads meet here. A change of layout resource must be matched by the
        // id in bind below, or inflate and bind would disagree.
        return ViewDataBinding.<ItemHealthMonitorItemLayoutBinding>inflateInternal(inflater, R.layout.item_health_monitor_item_layout, root, attachToRoot, component);
    }

    public static ItemHealthMonitorItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthMonitorItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_health_monitor_item_layout, since the same
        // layout id is what ViewDataBinding.bind is asked to resolve.
        return (ItemHealthMonitorItemLayoutBinding)bind(component, view, R.layout.item_health_monitor_item_layout);
    }
}
