/*
 * Holds one final reference for each id'd view in the activity_monitor_layout layout and offers
 * static ways to create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_monitor_layout, and each bind overload ends in ViewDataBinding.bind with
 * the same layout id. Overloads that take no component fetch DataBindingUtil's default component
 * first. The class is abstract, so the object returned is a subclass that finds the views and
 * passes them to the constructor, which assigns every field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.MonitorTocoEcgView;

/**
 * Fields are public and final and are set only in the constructor. Callers reach a view directly,
 * as binding.tvFHR1, and can never swap it for another.
 */
public abstract class ActivityMonitorLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView btStart;

  @NonNull
  public final TextView btUcReset;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final MonitorTocoEcgView ecgView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView flowLayout;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapping, the slot kept for
   * the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivChat;

  /**
   * Separate from ivFhr1, which differs only in letter case; the subclass fills these two from
   * different slots, 10 and 6.
   */
  @NonNull
  public final ImageView ivFHR1;

  @NonNull
  public final ImageView ivFhMute;

  @NonNull
  public final ImageView ivFhVolume;

  @NonNull
  public final ImageView ivFhr1;

  @NonNull
  public final ImageView ivFhr2;

  @NonNull
  public final ConstraintLayout layoutFhr1;

  @NonNull
  public final ConstraintLayout layoutFhr2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llMonitorInfo;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final RelativeLayout rlAlarmLight;

  @NonNull
  public final ConstraintLayout rlChat;

  @NonNull
  public final LinearLayout rlFHR2;

  @NonNull
  public final RelativeLayout rlFetalMove;

  @NonNull
  public final RelativeLayout rlMHR;

  @NonNull
  public final RelativeLayout rlUc;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmMute;

  @NonNull
  public final TextView tvAlarmPause;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final CustomBoldTextView tvFHR1;

  @NonNull
  public final TextView tvFHR1Unit;

  @NonNull
  public final CustomBoldTextView tvFHR2;

  @NonNull
  public final TextView tvFHR2Unit;

  @NonNull
  public final TextView tvFM;

  @NonNull
  public final AppCompatTextView tvFMMode;

  @NonNull
  public final TextView tvFMText;

  @NonNull
  public final TextView tvFhTime;

  @NonNull
  public final TextView tvFhrBpm;

  @NonNull
  public final TextView tvMHR;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvReconnection;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvUc;

  @NonNull
  public final TextView tvUcText;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are positional and follow the field order, and the subclass must pass views in
   * exactly this order. Several runs share a type, such as seven ImageViews and many TextViews, so
   * a swap would compile yet bind the wrong view. _localFieldCount goes to the superclass
   * unchanged.
   */
  public ActivityMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btStart, TextView btUcReset, Button btnMove, Chronometer chronometer,
      MonitorTocoEcgView ecgView, FrameLayout fl, RecyclerView flowLayout,
      RelativeLayout rootLayout, ImageView ivBattery, ImageView ivChat, ImageView ivFHR1,
      ImageView ivFhMute, ImageView ivFhVolume, ImageView ivFhr1, ImageView ivFhr2,
      ConstraintLayout layoutFhr1, ConstraintLayout layoutFhr2, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout llMonitorInfo, TextView point,
      RelativeLayout rlAlarm, RelativeLayout rlAlarmLight, ConstraintLayout rlChat,
      LinearLayout rlFHR2, RelativeLayout rlFetalMove, RelativeLayout rlMHR,
      RelativeLayout rlUc, TextView textView2, TextView tvAlarm, TextView tvAlarmMute,
      TextView tvAlarmPause, TextView tvBattery, CustomBoldTextView tvFHR1, TextView tvFHR1Unit,
      CustomBoldTextView tvFHR2, TextView tvFHR2Unit, TextView tvFM, AppCompatTextView tvFMMode,
      TextView tvFMText, TextView tvFhTime, TextView tvFhrBpm, TextView tvMHR,
      TextView tvReconnect, TextView tvReconnection, AppCompatTextView tvTime, TextView tvUc,
      TextView tvUcText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.btUcReset = btUcReset;
    this.btnMove = btnMove;
    this.chronometer = chronometer;
    this.ecgView = ecgView;
    this.fl = fl;
    this.flowLayout = flowLayout;
    this.rootLayout = rootLayout;
    this.ivBattery = ivBattery;
    this.ivChat = ivChat;
    this.ivFHR1 = ivFHR1;
    this.ivFhMute = ivFhMute;
    this.ivFhVolume = ivFhVolume;
    this.ivFhr1 = ivFhr1;
    this.ivFhr2 = ivFhr2;
    this.layoutFhr1 = layoutFhr1;
    this.layoutFhr2 = layoutFhr2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llMonitorInfo = llMonitorInfo;
    this.point = point;
    this.rlAlarm = rlAlarm;
    this.rlAlarmLight = rlAlarmLight;
    this.rlChat = rlChat;
    this.rlFHR2 = rlFHR2;
    this.rlFetalMove = rlFetalMove;
    this.rlMHR = rlMHR;
    this.rlUc = rlUc;
    this.textView2 = textView2;
    this.tvAlarm = tvAlarm;
    this.tvAlarmMute = tvAlarmMute;
    this.tvAlarmPause = tvAlarmPause;
    this.tvBattery = tvBattery;
    this.tvFHR1 = tvFHR1;
    this.tvFHR1Unit = tvFHR1Unit;
    this.tvFHR2 = tvFHR2;
    this.tvFHR2Unit = tvFHR2Unit;
    this.tvFM = tvFM;
    this.tvFMMode = tvFMMode;
    this.tvFMText = tvFMText;
    this.tvFhTime = tvFhTime;
    this.tvFhrBpm = tvFhrBpm;
    this.tvMHR = tvMHR;
    this.tvReconnect = tvReconnect;
    this.tvReconnection = tvReconnection;
    this.tvTime = tvTime;
    this.tvUc = tvUc;
    this.tvUcText = tvUcText;
    this.view = view;
  }

  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with DataBindingUtil's default component. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns its binding, typed to this class
    // through the type argument.
    return ViewDataBinding.<ActivityMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new view stays detached and no layout params from a
    // parent are applied to the root element.
    return ViewDataBinding.<ActivityMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_layout, null, false, bindingComponent);
  }

  public static ActivityMonitorLayoutBinding bind(@NonNull View view) {
    // view should be the root of a view inflated from activity_monitor_layout, since the bind
    // below looks it up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityMonitorLayoutBinding)bind(bindingComponent, view, R.layout.activity_monitor_layout);
  }
}
