package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Callers hold this type; inflate and bind hand back a subclass instance whose constructor fills
 * the fields.
 */
public abstract class ActivityUpdateDeviceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final CustomBoldTextView deviceNameText;
    @NonNull
    public final CustomBoldTextView newDeviceNameText;

    /**
     * Each field is final and set once here, so a reference never changes for the life of the
     * binding; the subclass decides which inflated view goes to which parameter.
     */
    public ActivityUpdateDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, TagFlowLayout flowLayout, LinearLayout contentLayout
        , ShapeTextView confirmButton, CustomBoldTextView deviceNameText, CustomBoldTextView newDeviceNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.flowLayout = flowLayout;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.deviceNameText = deviceNameText;
        this.newDeviceNameText = newDeviceNameText;
    }

    @NonNull
    public static ActivityUpdateDeviceLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateDeviceLayoutBinding inflateViewComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The result is cast to this type from whatever binding inflateInternal returns for the
        // layout id.
        return (ActivityUpdateDeviceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_device_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateDeviceLayoutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component variant below, with the default component filled in.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateDeviceLayoutBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, a non-null root only
        // lends its layout parameters, following LayoutInflater.
        return (ActivityUpdateDeviceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_device_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateDeviceLayoutBinding bindView(@NonNull View view) {
        // For a view tree that already exists; the default component is filled in.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateDeviceLayoutBinding bindViewComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view is expected to be the root of a tree inflated from this layout, since bind is
        // given that layout id and the result is cast to this type.
        return (ActivityUpdateDeviceLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_update_device_layout);
    }
}
