package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

/**
 * Binding for item_monitor_record_layout: one monitoring record row.
 */
public abstract class ItemMonitorRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout bottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView deleteText;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.LinearLayout replyLayout;

    @NonNull
    public final android.widget.TextView replyPointText;

    @NonNull
    public final android.widget.TextView stateText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.ImageView typeIcon;

    @NonNull
    public final android.widget.TextView typeText;

    @NonNull
    public final android.widget.TextView updateText;

    @NonNull
    public final android.widget.TextView weekText;

    public ItemMonitorRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView deleteText
        , android.widget.TextView durationText
        , android.widget.LinearLayout replyLayout
        , android.widget.TextView replyPointText
        , android.widget.TextView stateText
        , android.widget.TextView timeText
        , android.widget.ImageView typeIcon
        , android.widget.TextView typeText
        , android.widget.TextView updateText
        , android.widget.TextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.deleteText = deleteText;
        this.durationText = durationText;
        this.replyLayout = replyLayout;
        this.replyPointText = replyPointText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.typeIcon = typeIcon;
        this.typeText = typeText;
        this.updateText = updateText;
        this.weekText = weekText;
    }

    @NonNull
    public static ItemMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_record_layout, null, false, component);
    }

    @NonNull
    public static ItemMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMonitorRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_record_layout, root, attachToRoot, component);
    }

    public static ItemMonitorRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonitorRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMonitorRecordLayoutBinding)bind(component, view, R.layout.item_monitor_record_layout);
    }

}
