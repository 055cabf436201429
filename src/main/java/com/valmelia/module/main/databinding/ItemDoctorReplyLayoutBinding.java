package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_doctor_reply_layout: one doctor / AI reply.
 */
public abstract class ItemDoctorReplyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addView;

    @NonNull
    public final android.widget.LinearLayout layoutAdd;

    @NonNull
    public final android.widget.TextView tvContentTip;

    public ItemDoctorReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addView
        , android.widget.LinearLayout layoutAdd
        , android.widget.TextView tvContentTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.layoutAdd = layoutAdd;
        this.tvContentTip = tvContentTip;
    }

    @NonNull
    public static ItemDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDoctorReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_reply_layout, null, false, component);
    }

    @NonNull
    public static ItemDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDoctorReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_reply_layout, root, attachToRoot, component);
    }

    public static ItemDoctorReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoctorReplyLayoutBinding)bind(component, view, R.layout.item_doctor_reply_layout);
    }

}
