package com.valmelia.module.thermometer.databinding;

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
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

/**
 * Holds one final field for each view with an id in activity_thermometer_setting_layout. Field
 * names do not follow the ids; for example ivHighMinus is stored in highMinusIcon. The mapping
 * comes only from the argument order in the subclass constructor call.
 */
public abstract class ActivityThermometerSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alarmIntervalLayout;

  @NonNull
  public final LinearLayout alarmWayLayout;

  @NonNull
  public final TextView alarmIntervalText;

  @NonNull
  public final TextView alarmWayBellText;

  @NonNull
  public final TextView alarmWayText;

  @NonNull
  public final TextView alarmWayVibrateText;

  @NonNull
  public final TextView baseVersionText;

  @NonNull
  public final SwitchMaterial deviceLowSwitch;

  @NonNull
  public final SwitchMaterial disconnectSwitch;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final CustomBoldTextView highValueText;

  @NonNull
  public final SwitchMaterial highAlarmSwitch;

  @NonNull
  public final ImageView highMinusIcon;

  @NonNull
  public final ImageView highPlusIcon;

  @NonNull
  public final ImageView lowHeatMinusIcon;

  @NonNull
  public final ImageView lowHeatPlusIcon;

  @NonNull
  public final CustomBoldTextView lowHeatValueText;

  @NonNull
  public final ImageView lowMinusIcon;

  @NonNull
  public final ImageView lowPlusIcon;

  @NonNull
  public final SwitchMaterial phoneLowSwitch;

  @NonNull
  public final TextView probeVersionText;

  @NonNull
  public final SwitchMaterial lowAlarmSwitch;

  @NonNull
  public final CustomBoldTextView lowValueText;

  @NonNull
  public final ImageView middleMinusIcon;

  @NonNull
  public final ImageView middlePlusIcon;

  @NonNull
  public final CustomBoldTextView middleValueText;

  @NonNull
  public final TextView tdText;

  @NonNull
  public final LinearLayout tdLayout;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Views are matched to fields by position, not by name. If these parameters are reordered
   * without reordering the casts in the subclass, views land in the wrong fields or a
   * ClassCastException is thrown during construction.
   */
  public ActivityThermometerSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView highMinusIcon, ImageView highPlusIcon,
      ImageView lowHeatMinusIcon, ImageView lowHeatPlusIcon, ImageView lowMinusIcon,
      ImageView lowPlusIcon, ImageView middleMinusIcon, ImageView middlePlusIcon,
      LinearLayout firstLayout, LinearLayout alarmIntervalLayout, LinearLayout alarmWayLayout,
      SwitchMaterial deviceLowSwitch, SwitchMaterial disconnectSwitch,
      SwitchMaterial phoneLowSwitch, SwitchMaterial highAlarmSwitch, SwitchMaterial lowAlarmSwitch,
      LinearLayout tdLayout, TextView alarmIntervalText, TextView alarmWayText,
      TextView alarmWayBellText, TextView alarmWayVibrateText, CustomBoldTextView highValueText,
      CustomBoldTextView lowHeatValueText, CustomBoldTextView lowValueText,
      CustomBoldTextView middleValueText, TextView tdText, CustomBoldTextView titleText,
      TextView unitText, TextView baseVersionText, TextView probeVersionText,
      LinearLayout unitLayout) {
    // _localFieldCount is the number of observed fields. The subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.highMinusIcon = highMinusIcon;
    this.highPlusIcon = highPlusIcon;
    this.lowHeatMinusIcon = lowHeatMinusIcon;
    this.lowHeatPlusIcon = lowHeatPlusIcon;
    this.lowMinusIcon = lowMinusIcon;
    this.lowPlusIcon = lowPlusIcon;
    this.middleMinusIcon = middleMinusIcon;
    this.middlePlusIcon = middlePlusIcon;
    this.firstLayout = firstLayout;
    this.alarmIntervalLayout = alarmIntervalLayout;
    this.alarmWayLayout = alarmWayLayout;
    this.deviceLowSwitch = deviceLowSwitch;
    this.disconnectSwitch = disconnectSwitch;
    this.phoneLowSwitch = phoneLowSwitch;
    this.highAlarmSwitch = highAlarmSwitch;
    this.lowAlarmSwitch = lowAlarmSwitch;
    this.tdLayout = tdLayout;
    this.alarmIntervalText = alarmIntervalText;
    this.alarmWayText = alarmWayText;
    this.alarmWayBellText = alarmWayBellText;
    this.alarmWayVibrateText = alarmWayVibrateText;
    this.highValueText = highValueText;
    this.lowHeatValueText = lowHeatValueText;
    this.lowValueText = lowValueText;
    this.middleValueText = middleValueText;
    this.tdText = tdText;
    this.titleText = titleText;
    this.unitText = unitText;
    this.baseVersionText = baseVersionText;
    this.probeVersionText = probeVersionText;
    this.unitLayout = unitLayout;
  }

  @NonNull
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The layout_* attributes on the root
    // are therefore not turned into layout params, and the caller must attach the returned root.
    return ViewDataBinding.<ActivityThermometerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_setting_layout, null, false, component);
  }

  @NonNull
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot set to true needs a non-null root. If root is given but
    // not attached, it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_setting_layout, root, attachToRoot, component);
  }

  public static ActivityThermometerSettingLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_thermometer_setting_layout, not a child inside
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThermometerSettingLayoutBinding)bind(component, view, R.layout.activity_thermometer_setting_layout);
  }
}
