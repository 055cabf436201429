/*
 * Holds typed, non-null references to the views of the fragment_pr_spo2_monitor_layout layout, so
 * a fragment can reach each one without calling findViewById. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view tree that
 * was already inflated from that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). FragmentPrSpo2MonitorLayoutBindingImpl locates the views
 * and passes each one to the constructor, which only stores it. The fields are final, so one
 * binding instance is tied to a single inflated view tree.
 */
package com.valmelia.module.spo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.ui.view.draw.DrawPC300SPO2Rect;
import com.valmelia.module.spo2.ui.view.draw.DrawThreadNW;
import com.valmelia.module.widget.widget.spo2.Spo2TrendView;

public abstract class FragmentPrSpo2MonitorLayoutBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clBabyDevice;

  /**
   * The field is typed as DrawPC300SPO2Rect, so callers get that class's own API without a cast.
   */
  @NonNull public final DrawPC300SPO2Rect dpRect;

  @NonNull public final DrawThreadNW drawPrivenex;

  @NonNull public final ImageView ivBattery;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivConnect;

  @NonNull public final ImageView ivO2;

  @NonNull public final View linePr;

  @NonNull public final LinearLayout llBluetooth;

  @NonNull public final LinearLayout llConnect;

  @NonNull public final LinearLayout llData;

  @NonNull public final LinearLayout llDevice;

  @NonNull public final LinearLayout llSpo2Wave;

  @NonNull public final LinearLayout llTip;

  @NonNull public final LinearLayout llTips;

  @NonNull public final LinearLayout llWave;

  @NonNull public final TextView point;

  @NonNull public final TextView textView10;

  @NonNull public final TextView textView11;

  /**
   * This is a binding rather than a view. The Impl registers it as a contained binding, so its
   * rebinds run with this binding's rebinds.
   */
  @NonNull
  public final IncludeTitleTransparentBinding includeTitle;

  @NonNull
  public final TextView tvBluetoothState;

  @NonNull
  public final CustomBoldTextView tvPr;

  @NonNull
  public final CustomBoldTextView tvPrMax;

  @NonNull
  public final TextView tvPrMaxTitle;

  @NonNull
  public final CustomBoldTextView tvPrMin;

  @NonNull
  public final TextView tvPrMinTitle;

  @NonNull
  public final TextView tvPrTitle;

  @NonNull
  public final CustomBoldTextView tvSpo2;

  @NonNull
  public final CustomBoldTextView tvSpo2Low;

  /**
   * The field is typed as Spo2TrendView, not TextView, even though its name starts with tv.
   */
  @NonNull
  public final Spo2TrendView tvSpo2View;

  /**
   * The field is a ShapeTextView, so it keeps that widget's extra API on top of TextView.
   */
  @NonNull
  public final ShapeTextView tvStartRecord;

  @NonNull
  public final TextView tvTempWave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  public FragmentPrSpo2MonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBabyDevice, DrawPC300SPO2Rect dpRect,
      DrawThreadNW drawPrivenex, ImageView ivBattery, ImageView ivClose, ImageView ivConnect,
      ImageView ivO2, View linePr, LinearLayout llBluetooth, LinearLayout llConnect,
      LinearLayout llData, LinearLayout llDevice, LinearLayout llSpo2Wave, LinearLayout llTip,
      LinearLayout llTips, LinearLayout llWave, TextView point, TextView textView10,
      TextView textView11, IncludeTitleTransparentBinding includeTitle, TextView tvBluetoothState,
      CustomBoldTextView tvPr, CustomBoldTextView tvPrMax, TextView tvPrMaxTitle,
      CustomBoldTextView tvPrMin, TextView tvPrMinTitle, TextView tvPrTitle,
      CustomBoldTextView tvSpo2, CustomBoldTextView tvSpo2Low, Spo2TrendView tvSpo2View,
      ShapeTextView tvStartRecord, TextView tvTempWave, TextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBabyDevice = clBabyDevice;
    this.dpRect = dpRect;
    this.drawPrivenex = drawPrivenex;
    this.ivBattery = ivBattery;
    this.ivClose = ivClose;
    this.ivConnect = ivConnect;
    this.ivO2 = ivO2;
    this.linePr = linePr;
    this.llBluetooth = llBluetooth;
    this.llConnect = llConnect;
    this.llData = llData;
    this.llDevice = llDevice;
    this.llSpo2Wave = llSpo2Wave;
    this.llTip = llTip;
    this.llTips = llTips;
    this.llWave = llWave;
    this.point = point;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.includeTitle = includeTitle;
    this.tvBluetoothState = tvBluetoothState;
    this.tvPr = tvPr;
    this.tvPrMax = tvPrMax;
    this.tvPrMaxTitle = tvPrMaxTitle;
    this.tvPrMin = tvPrMin;
    this.tvPrMinTitle = tvPrMinTitle;
    this.tvPrTitle = tvPrTitle;
    this.tvSpo2 = tvSpo2;
    this.tvSpo2Low = tvSpo2Low;
    this.tvSpo2View = tvSpo2View;
    this.tvStartRecord = tvStartRecord;
    this.tvTempWave = tvTempWave;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component. The two-argument overload then inflates with no
    // parent and attachToRoot false, so the root's XML layout params are not resolved until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // only used to build the layout params of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it cast to this type. For this layout that
    // object is the Impl, which finds and stores every view.
    return ViewDataBinding.<FragmentPrSpo2MonitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_pr_spo2_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrSpo2MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the overload above, with a null parent and attachToRoot false fixed
    // in place.
    return ViewDataBinding.<FragmentPrSpo2MonitorLayoutBinding>inflateInternal(inflater, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_monitor_layout, null, false, component);
  }

  /**
   * Use this when the views already exist and only the typed field references are needed.
   */
  public static FragmentPrSpo2MonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrSpo2MonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view passed in must
    // come from fragment_pr_spo2_monitor_layout for the result to be this type.
    return (FragmentPrSpo2MonitorLayoutBinding)bind(component, view, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_monitor_layout);
  }
}
