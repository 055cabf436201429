/*
 * Binding type for item_help_articles_layout, exposing a picture, a play icon, a bold title and
 * the root LinearLayout as final fields. The static inflate overloads fill in missing arguments
 * (no parent, default binding component) and end in the four-argument overload, which calls
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view through
 * ViewDataBinding.bind. Both paths use the same layout id and cast the result to this type.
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

public abstract class ItemHelpArticlesLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText;


    /**
     * Takes the views from the subclass in the order ivPic, ivPlay, rootLayout, titleText, and
     * that order must match the Impl's casts. A _localFieldCount of 0 from the Impl means no
     * observed fields.
     */
    public ItemHelpArticlesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic, android.widget.ImageView ivPlay
        , android.widget.LinearLayout rootLayout
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHelpArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view, reached through the deprecated overload that supplies a
        // null root and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHelpArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemHelpArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only place the layout id is given to inflation. The returned object is a binding
        // built for item_help_articles_layout.
        return ViewDataBinding.<ItemHelpArticlesLayoutBinding>inflateInternal(inflater, R.layout.item_help_articles_layout, root, attachToRoot, component);
    }

    public static ItemHelpArticlesLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHelpArticlesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_help_articles_layout. The
        // cast relies on that layout id.
        return (ItemHelpArticlesLayoutBinding)bind(component, view, R.layout.item_help_articles_layout);
    }
}
