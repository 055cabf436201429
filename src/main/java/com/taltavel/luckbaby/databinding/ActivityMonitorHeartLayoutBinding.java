/*
 * Declares final references to the views of the heart monitoring layout and the static inflate and
 * bind entry points for it. These include chart and drawing views, a chronometer, warning and
 * battery indicators, and several containers and text views. The constructor only stores the views
 * a concrete binding has already found, while the inflate and bind overloads hand view creation or
 * lookup to the library, keyed by activity_monitor_heart_layout. Overloads without a component
 * forward to the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.HeartMonitorLayout;
import com.taltavel.luckbaby.ui.view.MonitorTocoEcgView;
import com.taltavel.luckbaby.ui.view.draw.DrawPC300SPO2Rect;
import com.taltavel.luckbaby.ui.view.draw.DrawThreadNW;

public abstract class ActivityMonitorHeartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMove;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final DrawPC300SPO2Rect dpRect;

  @NonNull
  public final DrawThreadNW drawPrivenex;

  @NonNull
  public final MonitorTocoEcgView ecgView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final HeartMonitorLayout heartView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout llMonitorInfo;

  @NonNull
  public final LinearLayout llSpo2Wave;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final LinearLayout llWave;

  @NonNull
  public final CustomBoldTextView tvFhrBpm;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWarn;

  /**
   * The parameter order must match what the concrete binding passes; each argument is assigned to
   * the field of the same name, and _localFieldCount goes to ViewDataBinding to size its
   * observed-field table.
   */
  public ActivityMonitorHeartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMove, Chronometer chronometer, DrawPC300SPO2Rect dpRect,
      DrawThreadNW drawPrivenex, MonitorTocoEcgView ecgView, FrameLayout fl,
      HeartMonitorLayout heartView, ImageView ivBattery, ImageView ivWarn,
      RelativeLayout relativeLayout, LinearLayout llMonitorInfo, LinearLayout llSpo2Wave,
      LinearLayout llWarn, LinearLayout llWave, CustomBoldTextView tvFhrBpm,
      ShapeTextView tvStart, AppCompatTextView tvTime, TextView tvWarn) {
    // The superclass records the root view and the observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMove = btnMove;
    this.chronometer = chronometer;
    this.dpRect = dpRect;
    this.drawPrivenex = drawPrivenex;
    this.ecgView = ecgView;
    this.fl = fl;
    this.heartView = heartView;
    this.ivBattery = ivBattery;
    this.ivWarn = ivWarn;
    this.relativeLayout = relativeLayout;
    this.llMonitorInfo = llMonitorInfo;
    this.llSpo2Wave = llSpo2Wave;
    this.llWarn = llWarn;
    this.llWave = llWave;
    this.tvFhrBpm = tvFhrBpm;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both the views inflated and the binding the library creates, which
    // is then cast to this type.
    return ViewDataBinding.<ActivityMonitorHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_heart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityMonitorHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_heart_layout, null, false, component);
  }

  public static ActivityMonitorHeartLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorHeartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the existing view by this layout's id and casts it to this
    // abstract type.
    return (ActivityMonitorHeartLayoutBinding)bind(component, view, R.layout.activity_monitor_heart_layout);
  }
}
