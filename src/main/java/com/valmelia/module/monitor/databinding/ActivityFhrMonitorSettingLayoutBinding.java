package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.monitor.R;

/**
 * Binding for activity_fhr_monitor_setting_layout: the option rows, their value texts and the two switches of the FHR settings screen.
 */
public abstract class ActivityFhrMonitorSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInvalid;

  @NonNull
  public final LinearLayout llMinDuration;

  @NonNull
  public final LinearLayout llMinSignal;

  @NonNull
  public final LinearLayout llMonitorTime;

  @NonNull
  public final LinearLayout llNiceFhr;

  @NonNull
  public final LinearLayout llNiceSignal;

  @NonNull
  public final LinearLayout llPoorFhr;

  @NonNull
  public final LinearLayout llPoorSignal;

  @NonNull
  public final LinearLayout llTipInterval;

  @NonNull
  public final LinearLayout llValidRange;

  @NonNull
  public final SwitchMaterial switchOne;

  @NonNull
  public final SwitchMaterial switchTwo;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvMinSignal;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final TextView tvNiceFhr;

  @NonNull
  public final TextView tvNiceSignal;

  @NonNull
  public final TextView tvPoorFhr;

  @NonNull
  public final TextView tvPoorSignal;

  @NonNull
  public final TextView tvTipInterval;

  @NonNull
  public final TextView tvValidRange;

  public ActivityFhrMonitorSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInvalid,
      LinearLayout llMinDuration,
      LinearLayout llMinSignal,
      LinearLayout llMonitorTime,
      LinearLayout llNiceFhr,
      LinearLayout llNiceSignal,
      LinearLayout llPoorFhr,
      LinearLayout llPoorSignal,
      LinearLayout llTipInterval,
      LinearLayout llValidRange,
      SwitchMaterial switchOne,
      SwitchMaterial switchTwo,
      TextView tvInvalid,
      TextView tvMinDuration,
      TextView tvMinSignal,
      TextView tvMonitorTime,
      TextView tvNiceFhr,
      TextView tvNiceSignal,
      TextView tvPoorFhr,
      TextView tvPoorSignal,
      TextView tvTipInterval,
      TextView tvValidRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvalid = llInvalid;
    this.llMinDuration = llMinDuration;
    this.llMinSignal = llMinSignal;
    this.llMonitorTime = llMonitorTime;
    this.llNiceFhr = llNiceFhr;
    this.llNiceSignal = llNiceSignal;
    this.llPoorFhr = llPoorFhr;
    this.llPoorSignal = llPoorSignal;
    this.llTipInterval = llTipInterval;
    this.llValidRange = llValidRange;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.tvInvalid = tvInvalid;
    this.tvMinDuration = tvMinDuration;
    this.tvMinSignal = tvMinSignal;
    this.tvMonitorTime = tvMonitorTime;
    this.tvNiceFhr = tvNiceFhr;
    this.tvNiceSignal = tvNiceSignal;
    this.tvPoorFhr = tvPoorFhr;
    this.tvPoorSignal = tvPoorSignal;
    this.tvTipInterval = tvTipInterval;
    this.tvValidRange = tvValidRange;
  }

  @NonNull
  public static ActivityFhrMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFhrMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFhrMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_fhr_monitor_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFhrMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFhrMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFhrMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_fhr_monitor_setting_layout, null, false, component);
  }

  public static ActivityFhrMonitorSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFhrMonitorSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFhrMonitorSettingLayoutBinding)bind(component, view, R.layout.activity_fhr_monitor_setting_layout);
  }
}
