/*
 * Holds typed references to the views of the thermometer monitor layout and provides the static
 * entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_thermometer_monitor_layout id. Every bind
 * overload ends in ViewDataBinding.bind with that same id, so both paths yield an instance whose
 * concrete subclass fills the view fields. The long constructor is the only place those fields are
 * set. A subclass must pass the views in exactly its parameter order, because many parameters
 * share a type and a swapped pair would still compile.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;
import com.scwang.wave.MultiWaveHeader;

/**
 * Abstract because it only stores views and forwards creation to ViewDataBinding; the work of
 * rebinding is left to a subclass.
 */
public abstract class ActivityThermometerMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View circleBg;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBaseBattery;

  @NonNull
  public final ImageView ivCareRecord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivMonitorBg;

  @NonNull
  public final ImageView ivMonitorRecord;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivProbeBattery;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View lineNote;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llBaseBattery;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llCareRecord;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llMonitorRecord;

  @NonNull
  public final LinearLayout llProbeBattery;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWave;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final RelativeLayout rlTest;

  /**
   * ThermometerView comes from another module, so the matching tag in the layout must name this
   * same class, or the cast that supplies this field fails at runtime rather than at compile time.
   */
  @NonNull
  public final ThermometerView thermometerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlarm;

  /**
   * Several text fields are typed CustomBoldTextView rather than TextView; the widget class in the
   * layout must match the declared type, or the cast that supplies the field fails when the
   * binding is built.
   */
  @NonNull
  public final CustomBoldTextView tvBaby;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvCareRecord;

  @NonNull
  public final TextView tvMarginTop;

  @NonNull
  public final CustomBoldTextView tvMax;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final CustomBoldTextView tvMaxUnit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMonitorRecord;

  @NonNull
  public final TextView tvProbeBattery;

  @NonNull
  public final TextView tvProbeEmpty;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ShapeTextView tvStartRecord;

  @NonNull
  public final CustomBoldTextView tvTempWave;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final CustomBoldTextView tvUnit;

  @NonNull
  public final CustomBoldTextView tvValue;

  /**
   * MultiWaveHeader is a library widget; like the other custom types here, its field type and the
   * layout tag must agree for the cast to succeed.
   */
  @NonNull
  public final MultiWaveHeader waveView;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The remaining
   * parameters are the views, sorted by field name, and each is copied into the field of the same
   * name.
   */
  public ActivityThermometerMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circleBg, ConstraintLayout clTip, ConstraintLayout clUser,
      ConstraintLayout clValue, ConstraintLayout constraintLayout2, ImageView imageView5,
      ImageView ivAlarm, ImageView ivBaseBattery, ImageView ivCareRecord, ImageView ivClose,
      ImageView ivConnect, ImageView ivGender, ImageView ivHelp, ImageView ivHorizontal,
      ImageView ivIcon, ImageView ivLamp, ImageView ivMonitorBg, ImageView ivMonitorRecord,
      ImageView ivPic, ImageView ivProbeBattery, ImageView ivShare,
      ConstraintLayout layoutContainer, View lineNote, LinearLayout linearLayout6,
      LinearLayout llAlarm, LinearLayout llBaseBattery, LinearLayout llBluetooth,
      LinearLayout llCareRecord, LinearLayout llConnect, LinearLayout llMonitorRecord,
      LinearLayout llProbeBattery, LinearLayout llShare, LinearLayout llTip, LinearLayout llWave,
      TextView pointView, RelativeLayout rlTest, ThermometerView thermometerView, TextView tvAdd,
      TextView tvAlarm, CustomBoldTextView tvBaby, TextView tvBluetooth, TextView tvCareRecord,
      TextView tvMarginTop, CustomBoldTextView tvMax, TextView tvMaxTitle,
      CustomBoldTextView tvMaxUnit, TextView tvMinus, TextView tvMonitorRecord,
      TextView tvProbeBattery, TextView tvProbeEmpty, TextView tvShare, ShapeTextView tvStartRecord,
      CustomBoldTextView tvTempWave, TextView tvTest, TextView tvTime, TextView tvTip,
      TextView tvTipContent, CustomBoldTextView tvUnit, CustomBoldTextView tvValue,
      MultiWaveHeader waveView) {
    // Java requires the super call first, so every view field is still null while ViewDataBinding
    // runs its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBg = circleBg;
    this.clTip = clTip;
    this.clUser = clUser;
    this.clValue = clValue;
    this.constraintLayout2 = constraintLayout2;
    this.imageView5 = imageView5;
    this.ivAlarm = ivAlarm;
    this.ivBaseBattery = ivBaseBattery;
    this.ivCareRecord = ivCareRecord;
    this.ivClose = ivClose;
    this.ivConnect = ivConnect;
    this.ivGender = ivGender;
    this.ivHelp = ivHelp;
    this.ivHorizontal = ivHorizontal;
    this.ivIcon = ivIcon;
    this.ivLamp = ivLamp;
    this.ivMonitorBg = ivMonitorBg;
    this.ivMonitorRecord = ivMonitorRecord;
    this.ivPic = ivPic;
    this.ivProbeBattery = ivProbeBattery;
    this.ivShare = ivShare;
    this.layoutContainer = layoutContainer;
    this.lineNote = lineNote;
    this.linearLayout6 = linearLayout6;
    this.llAlarm = llAlarm;
    this.llBaseBattery = llBaseBattery;
    this.llBluetooth = llBluetooth;
    this.llCareRecord = llCareRecord;
    this.llConnect = llConnect;
    this.llMonitorRecord = llMonitorRecord;
    this.llProbeBattery = llProbeBattery;
    this.llShare = llShare;
    this.llTip = llTip;
    this.llWave = llWave;
    this.pointView = pointView;
    this.rlTest = rlTest;
    this.thermometerView = thermometerView;
    this.tvAdd = tvAdd;
    this.tvAlarm = tvAlarm;
    this.tvBaby = tvBaby;
    this.tvBluetooth = tvBluetooth;
    this.tvCareRecord = tvCareRecord;
    this.tvMarginTop = tvMarginTop;
    this.tvMax = tvMax;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinus = tvMinus;
    this.tvMonitorRecord = tvMonitorRecord;
    this.tvProbeBattery = tvProbeBattery;
    this.tvProbeEmpty = tvProbeEmpty;
    this.tvShare = tvShare;
    this.tvStartRecord = tvStartRecord;
    this.tvTempWave = tvTempWave;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.waveView = waveView;
  }

  /**
   * This is the shortest form: it inflates a detached tree (no parent, not attached) with
   * DataBindingUtil's default component, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityThermometerMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent so the inflated root gets that parent's layout params; with attachToRoot true
   * the new tree is also added to root.
   */
  @NonNull
  public static ActivityThermometerMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass an explicit component; the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ActivityThermometerMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityThermometerMonitorLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // has no parent and the caller must add it somewhere, for example through setContentView.
    return ViewDataBinding.<ActivityThermometerMonitorLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_monitor_layout, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of inflating one; the view must be the root of
   * activity_thermometer_monitor_layout.
   */
  public static ActivityThermometerMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows the
    // result to this type.
    return (ActivityThermometerMonitorLayoutBinding)bind(component, view, com.valmelia.module.thermometer.R.layout.activity_thermometer_monitor_layout);
  }
}
