/*
 * Binding type for item_home_monitor_layout, exposing an icon, a background image, a bold title, a
 * content text view and the root ConstraintLayout. The inflate overloads chain down to one call of
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reuse that id through
 * ViewDataBinding.bind. The view fields are final and set only by the constructor, which the
 * implementing subclass calls with views it found by id.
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

public abstract class ItemHomeMonitorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText;

    /**
     * Filled from the tvContent1 view, slot 4 in the Impl's mapping.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;


    /**
     * The order of views here fixes the order of the Impl's casts. Swapping two parameters of the
     * same type, such as ivIcon and ivBackground, would compile but mix the views up.
     */
    public ItemHomeMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.ImageView ivBackground
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static ItemHomeMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, giving a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single inflation point for item_home_monitor_layout. It returns the binding created
        // for that layout.
        return ViewDataBinding.<ItemHomeMonitorLayoutBinding>inflateInternal(inflater, R.layout.item_home_monitor_layout, root, attachToRoot, component);
    }

    public static ItemHomeMonitorLayoutBinding bind(@NonNull View view) {
        // Default-component path for binding to an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only for views inflated from item_home_monitor_layout.
        return (ItemHomeMonitorLayoutBinding)bind(component, view, R.layout.item_home_monitor_layout);
    }
}
