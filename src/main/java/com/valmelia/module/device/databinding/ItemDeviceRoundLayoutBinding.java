/*
 * Declares twelve typed fields for the views of item_device_round_layout: a root LinearLayout,
 * three more LinearLayouts, three TextViews and five CustomBoldTextViews. It also provides the
 * static entry points that produce a binding for that layout. Inflate variants build a new tree
 * through ViewDataBinding.inflateInternal, and bind variants attach to a tree that already exists
 * through ViewDataBinding.bind. Each variant without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component counterpart, and the subclass fills the
 * fields through the constructor.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

/**
 * Callers hold this type; inflate and bind return a subclass instance whose constructor sets every
 * field.
 */
public abstract class ItemDeviceRoundLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final CustomBoldTextView content1Text;
    @NonNull
    public final CustomBoldTextView content2Text;
    @NonNull
    public final CustomBoldTextView content3Text;
    @NonNull
    public final CustomBoldTextView statusText;
    @NonNull
    public final CustomBoldTextView titleText;
    @NonNull
    public final TextView title1Text;
    @NonNull
    public final TextView title2Text;
    @NonNull
    public final TextView title3Text;

    /**
     * Parameters arrive in the order listed here; the subclass does the mapping, for example
     * content1Text receives the view with R.id.tvContent1.
     */
    public ItemDeviceRoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, LinearLayout layout1, LinearLayout layout2
        , LinearLayout layout3, CustomBoldTextView content1Text, CustomBoldTextView content2Text
        , CustomBoldTextView content3Text, CustomBoldTextView statusText, CustomBoldTextView titleText
        , TextView title1Text, TextView title2Text, TextView title3Text
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.content1Text = content1Text;
        this.content2Text = content2Text;
        this.content3Text = content3Text;
        this.statusText = statusText;
        this.titleText = titleText;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
        this.title3Text = title3Text;
    }

    @NonNull
    public static ItemDeviceRoundLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() itself.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeviceRoundLayoutBinding inflateViewComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The result is cast to this type from the binding inflateInternal returns for this layout
        // id.
        return (ItemDeviceRoundLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_round_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDeviceRoundLayoutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component variant below, with the default component filled in.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeviceRoundLayoutBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree joins root; with false, a non-null root only lends its
        // layout parameters.
        return (ItemDeviceRoundLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_round_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceRoundLayoutBinding bindView(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceRoundLayoutBinding bindViewComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view should be the root of a tree inflated from this layout, since bind is given
        // this layout id.
        return (ItemDeviceRoundLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_device_round_layout);
    }
}
