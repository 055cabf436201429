/*
 * Holds typed references to the close icon and the name text of the urinalysis item button layout,
 * and provides static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_urinalysis_item_button_layout. bind goes
 * through the library's bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.module.urine.R;

public abstract class ItemUrinalysisItemButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppStyleTextView tvName;

    /**
     * _localFieldCount tells the library how many observable fields the subclass tracks. The two
     * views are stored exactly as given.
     */
    public ItemUrinalysisItemButtonLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, AppStyleTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvName = tvName;
    }

    /**
     * Inflates without a parent by way of the component overload, which passes null as root and
     * false for attachToRoot.
     */
    @NonNull
    public static ItemUrinalysisItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUrinalysisItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUrinalysisItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the binding the library returns for this layout id extends
        // this class.
        return (ItemUrinalysisItemButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_urinalysis_item_button_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUrinalysisItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemUrinalysisItemButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_urinalysis_item_button_layout, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated item_urinalysis_item_button_layout root instead of inflating a new
     * one.
     */
    public static ItemUrinalysisItemButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUrinalysisItemButtonLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemUrinalysisItemButtonLayoutBinding)bind(bindingComponent, view, R.layout.item_urinalysis_item_button_layout);
    }
}
