package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

/**
 * Binding for activity_factory_setting_layout: the rows, switches and value texts of the factory settings screen.
 */
public abstract class ActivityFactorySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final View lineAutoFm;

  @NonNull
  public final View lineAutoFmInterval;

  @NonNull
  public final View lineAutoFmSens;

  @NonNull
  public final View lineType10;

  @NonNull
  public final View lineType11;

  @NonNull
  public final View lineType13;

  @NonNull
  public final View lineType5;

  @NonNull
  public final View lineType6;

  @NonNull
  public final View lineType7;

  @NonNull
  public final View lineType9;

  @NonNull
  public final LinearLayout llAutoFmInterval;

  @NonNull
  public final LinearLayout llAutoFmSens;

  @NonNull
  public final LinearLayout llFhrMonitorAlgorithm;

  @NonNull
  public final LinearLayout llTocoError;

  @NonNull
  public final LinearLayout llTocoSens;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType10;

  @NonNull
  public final LinearLayout llType11;

  @NonNull
  public final LinearLayout llType12;

  @NonNull
  public final LinearLayout llType13;

  @NonNull
  public final LinearLayout llType15;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final LinearLayout llType7;

  @NonNull
  public final LinearLayout llType8;

  @NonNull
  public final LinearLayout llType9;

  @NonNull
  public final LinearLayout llTypeMother;

  @NonNull
  public final LinearLayout llTypeOverlap;

  @NonNull
  public final SwitchMaterial swSingleDouble;

  @NonNull
  public final SwitchMaterial swToco;

  @NonNull
  public final SwitchMaterial swAfm;

  @NonNull
  public final SwitchMaterial swAlarm;

  @NonNull
  public final SwitchMaterial swFactoryMode;

  @NonNull
  public final SwitchMaterial swFindFhr;

  @NonNull
  public final SwitchMaterial swFindFhrTip;

  @NonNull
  public final SwitchMaterial swMhr;

  @NonNull
  public final SwitchMaterial swMhrEcg;

  @NonNull
  public final SwitchMaterial swMhrWave;

  @NonNull
  public final SwitchMaterial swOverlapAlarm;

  @NonNull
  public final SwitchMaterial swTocoConnectError;

  @NonNull
  public final AppCompatTextView tvTocoReset;

  @NonNull
  public final TextView tvAlarmDelay;

  @NonNull
  public final TextView tvAlarmVolume;

  @NonNull
  public final TextView tvBluetoothMode;

  @NonNull
  public final TextView tvAlarmLower;

  @NonNull
  public final AppCompatTextView tvInterfaceSettings;

  @NonNull
  public final AppCompatTextView tvCurveInterval;

  @NonNull
  public final TextView tvAlarmHigh;

  @NonNull
  public final TextView tvAutoFmInterval;

  @NonNull
  public final TextView tvAutoFmSens;

  @NonNull
  public final TextView tvTocoSens;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvTitleAutoFmInterval;

  @NonNull
  public final TextView tvTitleAutoFmSens;

  @NonNull
  public final TextView tvTitleMother;

  @NonNull
  public final TextView tvTitleOverlap;

  @NonNull
  public final TextView tvTitleTocoError;

  @NonNull
  public final TextView tvTitleTocoSens;

  public ActivityFactorySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1,
      LinearLayout layout2,
      LinearLayout layout3,
      LinearLayout layout4,
      LinearLayout layout5,
      View lineAutoFm,
      View lineAutoFmInterval,
      View lineAutoFmSens,
      View lineType10,
      View lineType11,
      View lineType13,
      View lineType5,
      View lineType6,
      View lineType7,
      View lineType9,
      LinearLayout llAutoFmInterval,
      LinearLayout llAutoFmSens,
      LinearLayout llFhrMonitorAlgorithm,
      LinearLayout llTocoError,
      LinearLayout llTocoSens,
      LinearLayout llType1,
      LinearLayout llType10,
      LinearLayout llType11,
      LinearLayout llType12,
      LinearLayout llType13,
      LinearLayout llType15,
      LinearLayout llType4,
      LinearLayout llType5,
      LinearLayout llType6,
      LinearLayout llType7,
      LinearLayout llType8,
      LinearLayout llType9,
      LinearLayout llTypeMother,
      LinearLayout llTypeOverlap,
      SwitchMaterial swSingleDouble,
      SwitchMaterial swToco,
      SwitchMaterial swAfm,
      SwitchMaterial swAlarm,
      SwitchMaterial swFactoryMode,
      SwitchMaterial swFindFhr,
      SwitchMaterial swFindFhrTip,
      SwitchMaterial swMhr,
      SwitchMaterial swMhrEcg,
      SwitchMaterial swMhrWave,
      SwitchMaterial swOverlapAlarm,
      SwitchMaterial swTocoConnectError,
      AppCompatTextView tvTocoReset,
      TextView tvAlarmDelay,
      TextView tvAlarmVolume,
      TextView tvBluetoothMode,
      TextView tvAlarmLower,
      AppCompatTextView tvInterfaceSettings,
      AppCompatTextView tvCurveInterval,
      TextView tvAlarmHigh,
      TextView tvAutoFmInterval,
      TextView tvAutoFmSens,
      TextView tvTocoSens,
      CustomBoldTextView tvTitle,
      TextView tvTitle1,
      TextView tvTitle10,
      TextView tvTitle11,
      TextView tvTitle13,
      TextView tvTitle4,
      AppCompatTextView tvTitle5,
      TextView tvTitle6,
      TextView tvTitle7,
      TextView tvTitle8,
      TextView tvTitle9,
      TextView tvTitleAutoFmInterval,
      TextView tvTitleAutoFmSens,
      TextView tvTitleMother,
      TextView tvTitleOverlap,
      TextView tvTitleTocoError,
      TextView tvTitleTocoSens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.lineAutoFm = lineAutoFm;
    this.lineAutoFmInterval = lineAutoFmInterval;
    this.lineAutoFmSens = lineAutoFmSens;
    this.lineType10 = lineType10;
    this.lineType11 = lineType11;
    this.lineType13 = lineType13;
    this.lineType5 = lineType5;
    this.lineType6 = lineType6;
    this.lineType7 = lineType7;
    this.lineType9 = lineType9;
    this.llAutoFmInterval = llAutoFmInterval;
    this.llAutoFmSens = llAutoFmSens;
    this.llFhrMonitorAlgorithm = llFhrMonitorAlgorithm;
    this.llTocoError = llTocoError;
    this.llTocoSens = llTocoSens;
    this.llType1 = llType1;
    this.llType10 = llType10;
    this.llType11 = llType11;
    this.llType12 = llType12;
    this.llType13 = llType13;
    this.llType15 = llType15;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llType7 = llType7;
    this.llType8 = llType8;
    this.llType9 = llType9;
    this.llTypeMother = llTypeMother;
    this.llTypeOverlap = llTypeOverlap;
    this.swSingleDouble = swSingleDouble;
    this.swToco = swToco;
    this.swAfm = swAfm;
    this.swAlarm = swAlarm;
    this.swFactoryMode = swFactoryMode;
    this.swFindFhr = swFindFhr;
    this.swFindFhrTip = swFindFhrTip;
    this.swMhr = swMhr;
    this.swMhrEcg = swMhrEcg;
    this.swMhrWave = swMhrWave;
    this.swOverlapAlarm = swOverlapAlarm;
    this.swTocoConnectError = swTocoConnectError;
    this.tvTocoReset = tvTocoReset;
    this.tvAlarmDelay = tvAlarmDelay;
    this.tvAlarmVolume = tvAlarmVolume;
    this.tvBluetoothMode = tvBluetoothMode;
    this.tvAlarmLower = tvAlarmLower;
    this.tvInterfaceSettings = tvInterfaceSettings;
    this.tvCurveInterval = tvCurveInterval;
    this.tvAlarmHigh = tvAlarmHigh;
    this.tvAutoFmInterval = tvAutoFmInterval;
    this.tvAutoFmSens = tvAutoFmSens;
    this.tvTocoSens = tvTocoSens;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle13 = tvTitle13;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitleAutoFmInterval = tvTitleAutoFmInterval;
    this.tvTitleAutoFmSens = tvTitleAutoFmSens;
    this.tvTitleMother = tvTitleMother;
    this.tvTitleOverlap = tvTitleOverlap;
    this.tvTitleTocoError = tvTitleTocoError;
    this.tvTitleTocoSens = tvTitleTocoSens;
  }

  @NonNull
  public static ActivityFactorySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_factory_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactorySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_factory_setting_layout, null, false, component);
  }

  public static ActivityFactorySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactorySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactorySettingLayoutBinding)bind(component, view, R.layout.activity_factory_setting_layout);
  }
}
