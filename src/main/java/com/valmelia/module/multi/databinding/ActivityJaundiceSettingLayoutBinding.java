package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.multi.R;

public abstract class ActivityJaundiceSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llMeasureMode;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final SwitchMaterial switchAutoTip;

  @NonNull
  public final TextView tvMeasureMode;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUnit;

  protected ActivityJaundiceSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip,
      LinearLayout llMeasureMode,
      LinearLayout llStandard,
      LinearLayout llUnit,
      SwitchMaterial switchAutoTip,
      TextView tvMeasureMode,
      TextView tvStandard,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.llMeasureMode = llMeasureMode;
    this.llStandard = llStandard;
    this.llUnit = llUnit;
    this.switchAutoTip = switchAutoTip;
    this.tvMeasureMode = tvMeasureMode;
    this.tvStandard = tvStandard;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityJaundiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJaundiceSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJaundiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJaundiceSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_setting_layout, null, false, component);
  }

  public static ActivityJaundiceSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJaundiceSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJaundiceSettingLayoutBinding)bind(component, view, R.layout.activity_jaundice_setting_layout);
  }
}
