/*
 * Holds final references to the views of the heart-monitor settings layout and offers the static
 * ways to obtain a binding for it. The inflate overloads create the layout's views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. In both cases the library builds the binding for this layout id and casts it to this
 * type. Overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltavel.luckbaby.databinding;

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
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.taltavel.luckbaby.R;

public abstract class ActivityHeartMonitorSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llSoundThreshold;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switchMhr;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvMhr;

  @NonNull
  public final CustomBoldTextView tvSoundThreshold;

  @NonNull
  public final TextView tvSpo2;

  @NonNull
  public final CustomBoldTextView tvVersion;

  /**
   * The views arrive already found and are only stored; _localFieldCount sizes the superclass's
   * table of observed fields.
   */
  public ActivityHeartMonitorSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout1, LinearLayout layout2, LinearLayout llSoundThreshold,
      SwitchMaterial switch1, SwitchMaterial switch2, SwitchMaterial switchMhr, TextView tvMedium,
      TextView tvMhr, CustomBoldTextView tvSoundThreshold, TextView tvSpo2,
      CustomBoldTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llSoundThreshold = llSoundThreshold;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switchMhr = switchMhr;
    this.tvMedium = tvMedium;
    this.tvMhr = tvMhr;
    this.tvSoundThreshold = tvSoundThreshold;
    this.tvSpo2 = tvSpo2;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityHeartMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which layout to inflate and which binding to create
    // for it; component may be null.
    return ViewDataBinding.<ActivityHeartMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_heart_monitor_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is left detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityHeartMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_heart_monitor_setting_layout, null, false, component);
  }

  public static ActivityHeartMonitorSettingLayoutBinding bind(@NonNull View view) {
    // The view passed should be the root of this layout, since the lookup is keyed by this
    // layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartMonitorSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create for the existing views; the result is cast to
    // this abstract type.
    return (ActivityHeartMonitorSettingLayoutBinding)bind(component, view, R.layout.activity_heart_monitor_setting_layout);
  }
}
