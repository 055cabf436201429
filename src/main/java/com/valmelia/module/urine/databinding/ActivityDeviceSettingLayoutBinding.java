package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of activity_device_setting_layout: the analyser settings (test paper, Bluetooth name).
 */
public abstract class ActivityDeviceSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSetDeviceName;

  @NonNull
  public final LinearLayout llSetPaper;

  @NonNull
  public final CustomBoldTextView tvPager;

  public ActivityDeviceSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSetDeviceName, LinearLayout llSetPaper, CustomBoldTextView tvPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetDeviceName = llSetDeviceName;
    this.llSetPaper = llSetPaper;
    this.tvPager = tvPager;
  }

  @NonNull
  public static ActivityDeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_device_setting_layout, null, false, component);
  }

  @NonNull
  public static ActivityDeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_device_setting_layout, root, attachToRoot, component);
  }

  public static ActivityDeviceSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceSettingLayoutBinding)bind(component, view, R.layout.activity_device_setting_layout);
  }
}
