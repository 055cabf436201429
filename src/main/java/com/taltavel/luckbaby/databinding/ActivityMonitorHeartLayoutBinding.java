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
import com.valmelia.module.spo2.ui.view.draw.DrawPC300SPO2Rect;
import com.valmelia.module.spo2.ui.view.draw.DrawThreadNW;

/**
 * Typed references to the eighteen views of activity_monitor_heart_layout. Each field is final and
 * set once in the constructor.
 */
public abstract class ActivityMonitorHeartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final DrawPC300SPO2Rect spo2Rect;

  @NonNull
  public final DrawThreadNW threadNw;

  @NonNull
  public final MonitorTocoEcgView tocoEcgView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeartMonitorLayout heartMonitorLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutLower;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final CustomBoldTextView boldTextView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvLabel;

  /**
   * Views come in field declaration order. Several parameters share a type: four LinearLayouts,
   * two ImageViews, and two text views that extend TextView. A subclass passing them out of order
   * still compiles but points fields at the wrong views. _localFieldCount is the number of
   * observable fields tracked by the subclass.
   */
  public ActivityMonitorHeartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btStart, Chronometer chronometer, DrawPC300SPO2Rect spo2Rect,
      DrawThreadNW threadNw, MonitorTocoEcgView tocoEcgView, FrameLayout frameLayout,
      HeartMonitorLayout heartMonitorLayout, ImageView ivFirst, ImageView ivSecond,
      RelativeLayout relativeLayout, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutLower, LinearLayout layoutFooter, CustomBoldTextView boldTextView,
      ShapeTextView shapeTextView, AppCompatTextView tvStatus, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.chronometer = chronometer;
    this.spo2Rect = spo2Rect;
    this.threadNw = threadNw;
    this.tocoEcgView = tocoEcgView;
    this.frameLayout = frameLayout;
    this.heartMonitorLayout = heartMonitorLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.relativeLayout = relativeLayout;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutLower = layoutLower;
    this.layoutFooter = layoutFooter;
    this.boldTextView = boldTextView;
    this.shapeTextView = shapeTextView;
    this.tvStatus = tvStatus;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to resolve the inflated view's layout params.
    return ViewDataBinding.<ActivityMonitorHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_heart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root in XML are not resolved at inflation.
    return ViewDataBinding.<ActivityMonitorHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_heart_layout, null, false, component);
  }

  /**
   * The view must be the root of activity_monitor_heart_layout.
   */
  public static ActivityMonitorHeartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorHeartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout ID selects this binding type.
    return (ActivityMonitorHeartLayoutBinding)bind(component, view, R.layout.activity_monitor_heart_layout);
  }
}
