/*
 * Declares the typed view handles for activity_thermometer_setting_layout and the static entry
 * points that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_thermometer_setting_layout. The data binding library then builds
 * ActivityThermometerSettingLayoutBindingImpl, whose constructor finds the views and passes them
 * to the constructor here. The fields are final and are set once there, so they keep the same
 * views for the binding's whole life.
 */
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
 * Holds one final field for each view with an id in activity_thermometer_setting_layout, named
 * after the id. The views arrive through the argument order in the subclass constructor call.
 */
public abstract class ActivityThermometerSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlarmInterval;

  @NonNull
  public final LinearLayout llAlarmWay;

  @NonNull
  public final TextView tvAlarmInterval;

  @NonNull
  public final TextView tvAlarmWayBell;

  @NonNull
  public final TextView tvAlarmWay;

  @NonNull
  public final TextView tvAlarmWayVibrate;

  @NonNull
  public final TextView tvpBaseVersion;

  @NonNull
  public final SwitchMaterial smDeviceLow;

  @NonNull
  public final SwitchMaterial smDisconnect;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final CustomBoldTextView tvHighValue;

  @NonNull
  public final SwitchMaterial switchHighAlarm;

  @NonNull
  public final ImageView ivHighMinus;

  @NonNull
  public final ImageView ivHighPlus;

  @NonNull
  public final ImageView ivLowHeatMinus;

  @NonNull
  public final ImageView ivLowHeatPlus;

  @NonNull
  public final CustomBoldTextView tvLowHeatValue;

  @NonNull
  public final ImageView ivLowMinus;

  @NonNull
  public final ImageView ivLowPlus;

  @NonNull
  public final SwitchMaterial smPhoneLow;

  @NonNull
  public final TextView tvpProbeVersion;

  @NonNull
  public final SwitchMaterial switchLowAlarm;

  @NonNull
  public final CustomBoldTextView tvLowValue;

  @NonNull
  public final ImageView ivMiddleMinus;

  @NonNull
  public final ImageView ivMiddlePlus;

  @NonNull
  public final CustomBoldTextView tvMiddleValue;

  @NonNull
  public final TextView tvTD;

  @NonNull
  public final LinearLayout tdLayout;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Each argument is assigned by name to its field, so the only contract is position. A caller
   * must pass the 31 views in exactly this order, which is sorted by parameter name in
   * character-code order, so tvTD and tvUnit come before tvpBaseVersion. Two views of the same
   * type swapped in the call would still compile, yet each would land in the other's field.
   */
  public ActivityThermometerSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHighMinus, ImageView ivHighPlus,
      ImageView ivLowHeatMinus, ImageView ivLowHeatPlus, ImageView ivLowMinus,
      ImageView ivLowPlus, ImageView ivMiddleMinus, ImageView ivMiddlePlus,
      LinearLayout layout1, LinearLayout llAlarmInterval, LinearLayout llAlarmWay,
      SwitchMaterial smDeviceLow, SwitchMaterial smDisconnect,
      SwitchMaterial smPhoneLow, SwitchMaterial switchHighAlarm, SwitchMaterial switchLowAlarm,
      LinearLayout tdLayout, TextView tvAlarmInterval, TextView tvAlarmWay,
      TextView tvAlarmWayBell, TextView tvAlarmWayVibrate, CustomBoldTextView tvHighValue,
      CustomBoldTextView tvLowHeatValue, CustomBoldTextView tvLowValue,
      CustomBoldTextView tvMiddleValue, TextView tvTD, CustomBoldTextView tvTitle,
      TextView tvUnit, TextView tvpBaseVersion, TextView tvpProbeVersion,
      LinearLayout unitLayout) {
    // _localFieldCount is the number of observable fields the library tracks for this binding; the
    // subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHighMinus = ivHighMinus;
    this.ivHighPlus = ivHighPlus;
    this.ivLowHeatMinus = ivLowHeatMinus;
    this.ivLowHeatPlus = ivLowHeatPlus;
    this.ivLowMinus = ivLowMinus;
    this.ivLowPlus = ivLowPlus;
    this.ivMiddleMinus = ivMiddleMinus;
    this.ivMiddlePlus = ivMiddlePlus;
    this.layout1 = layout1;
    this.llAlarmInterval = llAlarmInterval;
    this.llAlarmWay = llAlarmWay;
    this.smDeviceLow = smDeviceLow;
    this.smDisconnect = smDisconnect;
    this.smPhoneLow = smPhoneLow;
    this.switchHighAlarm = switchHighAlarm;
    this.switchLowAlarm = switchLowAlarm;
    this.tdLayout = tdLayout;
    this.tvAlarmInterval = tvAlarmInterval;
    this.tvAlarmWay = tvAlarmWay;
    this.tvAlarmWayBell = tvAlarmWayBell;
    this.tvAlarmWayVibrate = tvAlarmWayVibrate;
    this.tvHighValue = tvHighValue;
    this.tvLowHeatValue = tvLowHeatValue;
    this.tvLowValue = tvLowValue;
    this.tvMiddleValue = tvMiddleValue;
    this.tvTD = tvTD;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvpBaseVersion = tvpBaseVersion;
    this.tvpProbeVersion = tvpProbeVersion;
    this.unitLayout = unitLayout;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component,
   * which is null unless one was registered. With no parent, LayoutInflater ignores the root's
   * layout_ attributes.
   */
  @NonNull
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates, so it must name the same
    // layout this class describes, or the returned object will not fit the declared type.
    return ViewDataBinding.<ActivityThermometerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_setting_layout, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it, and attachToRoot
   * true also adds the root to that parent.
   */
  @NonNull
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_setting_layout, root, attachToRoot, component);
  }

  /**
   * Builds a binding for a view tree already inflated from activity_thermometer_setting_layout,
   * without inflating it again, using the default component.
   */
  public static ActivityThermometerSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library resolves this layout id to a subclass of this type.
    // Nothing here checks that the view really came from this layout.
    return (ActivityThermometerSettingLayoutBinding)bind(component, view, R.layout.activity_thermometer_setting_layout);
  }
}
