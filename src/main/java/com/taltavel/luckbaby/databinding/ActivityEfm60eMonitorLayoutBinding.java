/*
 * Gives typed, non-null access to the views of the activity_efm60e_monitor_layout layout; each
 * field holds one view, is set once in the constructor and is never reassigned. The class is
 * abstract. The static bind and inflate methods pass the layout id to ViewDataBinding, and the
 * data binding library then builds the concrete subclass, ActivityEfm60eMonitorLayoutBindingImpl.
 * That subclass finds the views and hands them to this constructor in its parameter order. Callers
 * read the fields once one of these methods returns, and no layout variables are declared, so
 * callers make all view updates directly through the fields.
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.MonitorTocoEcgView;
import com.taltavel.luckbaby.ui.view.ecg.DrawThreadECG;

public abstract class ActivityEfm60eMonitorLayoutBinding extends ViewDataBinding {
  /**
   * The capitalised name follows the view id AlarmLayout. The Impl fills it from slot 59, and it
   * is a separate view from rlAlarm and rlAlarmLight.
   */
  @NonNull
  public final RelativeLayout AlarmLayout;

  @NonNull
  public final AppCompatTextView btStart;

  @NonNull
  public final AppCompatTextView btUcReset;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatTextView btnMove;

  @NonNull
  public final AppCompatTextView btnSwitchFM;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * The Impl casts slot 53 to DrawThreadECG, so the class named in the layout XML must match this
   * type or binding fails with ClassCastException.
   */
  @NonNull
  public final DrawThreadECG ecgDraw;

  @NonNull
  public final LinearLayout ecgLayout;

  @NonNull
  public final MonitorTocoEcgView fetalWaveView;

  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final LinearLayout fragmentMonitorLayout;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivChat;

  /**
   * This is not the same view as ivFhr1, because the two ids differ only in letter case. The Impl
   * fills this field from slot 11 and ivFhr1 from slot 8.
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
  public final LinearLayout layoutVertical;

  @NonNull
  public final RelativeLayout llMonitorInfo;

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
  public final LinearLayout rlFetalMove;

  @NonNull
  public final LinearLayout rlFetalMove2;

  @NonNull
  public final LinearLayout rlMHR;

  @NonNull
  public final LinearLayout rlUc;

  @NonNull
  public final LinearLayout rlUc2;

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
  public final CustomBoldTextView tvBatteryValue;

  @NonNull
  public final CustomBoldTextView tvFHR1;

  /**
   * This is declared as AppCompatTextView while tvFHR2Unit is a plain TextView, so code that
   * handles both unit labels alike has to use the TextView type.
   */
  @NonNull
  public final AppCompatTextView tvFHR1Unit;

  @NonNull
  public final CustomBoldTextView tvFHR2;

  @NonNull
  public final TextView tvFHR2Unit;

  @NonNull
  public final CustomBoldTextView tvFM;

  @NonNull
  public final CustomBoldTextView tvFM2;

  @NonNull
  public final TextView tvFMMode;

  @NonNull
  public final AppCompatTextView tvFMMode2;

  /**
   * The field order here differs from the constructor's parameter order, where tvMHR comes after
   * tvFhrBpm. Only the parameter order decides which view lands in which field.
   */
  @NonNull
  public final CustomBoldTextView tvMHR;

  @NonNull
  public final TextView tvFMText;

  @NonNull
  public final AppCompatTextView tvFMText2;

  @NonNull
  public final TextView tvFhTime;

  @NonNull
  public final CustomBoldTextView tvFhrBpm;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvReconnection;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final CustomBoldTextView tvUc;

  @NonNull
  public final CustomBoldTextView tvUc2;

  @NonNull
  public final TextView tvUcText;

  @NonNull
  public final TextView tvUcText2;

  @NonNull
  public final LinearLayout waveLayout;

  /**
   * The parameters must stay in exactly this order because the Impl passes views by position,
   * casting entries of its bindings array. Reordering or inserting a parameter without changing
   * that call puts a view in the wrong field or throws ClassCastException. _localFieldCount is the
   * number of observable fields the binding listens to, and the Impl passes 0.
   */
  public ActivityEfm60eMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout AlarmLayout, AppCompatTextView btStart,
      AppCompatTextView btUcReset, LinearLayout btnLayout, AppCompatTextView btnMove,
      AppCompatTextView btnSwitchFM, Chronometer chronometer, LinearLayout dataLayout,
      DrawThreadECG ecgDraw, LinearLayout ecgLayout, MonitorTocoEcgView fetalWaveView,
      RecyclerView flowLayout, LinearLayout fragmentMonitorLayout, ImageView ivBattery,
      ImageView ivChat, ImageView ivFHR1, ImageView ivFhMute, ImageView ivFhVolume,
      ImageView ivFhr1, ImageView ivFhr2, ConstraintLayout layoutFhr1,
      ConstraintLayout layoutFhr2, LinearLayout layoutVertical, RelativeLayout llMonitorInfo,
      TextView point, RelativeLayout rlAlarm, RelativeLayout rlAlarmLight, ConstraintLayout rlChat,
      LinearLayout rlFHR2, LinearLayout rlFetalMove, LinearLayout rlFetalMove2,
      LinearLayout rlMHR, LinearLayout rlUc, LinearLayout rlUc2, TextView textView2, TextView tvAlarm,
      TextView tvAlarmMute, TextView tvAlarmPause, TextView tvBattery,
      CustomBoldTextView tvBatteryValue, CustomBoldTextView tvFHR1, AppCompatTextView tvFHR1Unit,
      CustomBoldTextView tvFHR2, TextView tvFHR2Unit, CustomBoldTextView tvFM,
      CustomBoldTextView tvFM2, TextView tvFMMode, AppCompatTextView tvFMMode2, TextView tvFMText,
      AppCompatTextView tvFMText2, TextView tvFhTime, CustomBoldTextView tvFhrBpm,
      CustomBoldTextView tvMHR, TextView tvReconnect, TextView tvReconnection,
      AppCompatTextView tvTime, CustomBoldTextView tvUc, CustomBoldTextView tvUc2,
      TextView tvUcText, TextView tvUcText2, LinearLayout waveLayout) {
    // The base constructor stores the component and the root view before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AlarmLayout = AlarmLayout;
    this.btStart = btStart;
    this.btUcReset = btUcReset;
    this.btnLayout = btnLayout;
    this.btnMove = btnMove;
    this.btnSwitchFM = btnSwitchFM;
    this.chronometer = chronometer;
    this.dataLayout = dataLayout;
    this.ecgDraw = ecgDraw;
    this.ecgLayout = ecgLayout;
    this.fetalWaveView = fetalWaveView;
    this.flowLayout = flowLayout;
    this.fragmentMonitorLayout = fragmentMonitorLayout;
    this.ivBattery = ivBattery;
    this.ivChat = ivChat;
    this.ivFHR1 = ivFHR1;
    this.ivFhMute = ivFhMute;
    this.ivFhVolume = ivFhVolume;
    this.ivFhr1 = ivFhr1;
    this.ivFhr2 = ivFhr2;
    this.layoutFhr1 = layoutFhr1;
    this.layoutFhr2 = layoutFhr2;
    this.layoutVertical = layoutVertical;
    this.llMonitorInfo = llMonitorInfo;
    this.point = point;
    this.rlAlarm = rlAlarm;
    this.rlAlarmLight = rlAlarmLight;
    this.rlChat = rlChat;
    this.rlFHR2 = rlFHR2;
    this.rlFetalMove = rlFetalMove;
    this.rlFetalMove2 = rlFetalMove2;
    this.rlMHR = rlMHR;
    this.rlUc = rlUc;
    this.rlUc2 = rlUc2;
    this.textView2 = textView2;
    this.tvAlarm = tvAlarm;
    this.tvAlarmMute = tvAlarmMute;
    this.tvAlarmPause = tvAlarmPause;
    this.tvBattery = tvBattery;
    this.tvBatteryValue = tvBatteryValue;
    this.tvFHR1 = tvFHR1;
    this.tvFHR1Unit = tvFHR1Unit;
    this.tvFHR2 = tvFHR2;
    this.tvFHR2Unit = tvFHR2Unit;
    this.tvFM = tvFM;
    this.tvFM2 = tvFM2;
    this.tvFMMode = tvFMMode;
    this.tvFMMode2 = tvFMMode2;
    this.tvMHR = tvMHR;
    this.tvFMText = tvFMText;
    this.tvFMText2 = tvFMText2;
    this.tvFhTime = tvFhTime;
    this.tvFhrBpm = tvFhrBpm;
    this.tvReconnect = tvReconnect;
    this.tvReconnection = tvReconnection;
    this.tvTime = tvTime;
    this.tvUc = tvUc;
    this.tvUc2 = tvUc2;
    this.tvUcText = tvUcText;
    this.tvUcText2 = tvUcText2;
    this.waveLayout = waveLayout;
  }

  public static ActivityEfm60eMonitorLayoutBinding bind(@NonNull View view) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null when
    // none was set. The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEfm60eMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class for this layout id and builds it over the existing view tree
    // instead of inflating a new one.
    return (ActivityEfm60eMonitorLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_efm60e_monitor_layout);
  }

  @NonNull
  public static ActivityEfm60eMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false). With no parent, the root view's layout
    // parameters from XML are not applied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEfm60eMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, but the returned binding
    // still refers to the layout's own top view, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEfm60eMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it. The
    // cast holds because this layout id maps to this class's Impl.
    return (ActivityEfm60eMonitorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_efm60e_monitor_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEfm60eMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEfm60eMonitorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_efm60e_monitor_layout, null, false, component);
  }
}
