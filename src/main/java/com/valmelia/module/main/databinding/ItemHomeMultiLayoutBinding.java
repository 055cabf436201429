/*
 * Binding type for item_home_multi_layout, exposing an icon, a bold title and the root
 * LinearLayout as final fields set once by the constructor. The static inflate overloads fill in a
 * null parent or the default binding component and end in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads resolve an already inflated view through ViewDataBinding.bind
 * with the same id. Each path casts the result to this type.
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

public abstract class ItemHomeMultiLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText;


    /**
     * Receives the three views in the order ivIcon, rootLayout, titleText. Callers must pass them
     * in that order because the types differ only by position.
     */
    public ItemHomeMultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout rootLayout
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHomeMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view, since the delegate supplies a null root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMultiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMultiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeMultiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels into this call. The layout id here must match the one in
        // bind.
        return ViewDataBinding.<ItemHomeMultiLayoutBinding>inflateInternal(inflater, R.layout.item_home_multi_layout, root, attachToRoot, component);
    }

    public static ItemHomeMultiLayoutBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMultiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_home_multi_layout.
        return (ItemHomeMultiLayoutBinding)bind(component, view, R.layout.item_home_multi_layout);
    }
}
