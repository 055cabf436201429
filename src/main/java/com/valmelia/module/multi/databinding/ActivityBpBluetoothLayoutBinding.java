package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.ui.view.MeasureAnimView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.multi.R;

public abstract class ActivityBpBluetoothLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAnimView animView;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDiaLabel;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureLabel;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final CustomBoldTextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  protected ActivityBpBluetoothLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureAnimView animView,
      ShapeTextView btn,
      ImageView ivBluetooth,
      TextView tvDia,
      TextView tvDiaLabel,
      TextView tvPressure,
      TextView tvPressureLabel,
      TextView tvPulse,
      CustomBoldTextView tvStatus,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btn = btn;
    this.ivBluetooth = ivBluetooth;
    this.tvDia = tvDia;
    this.tvDiaLabel = tvDiaLabel;
    this.tvPressure = tvPressure;
    this.tvPressureLabel = tvPressureLabel;
    this.tvPulse = tvPulse;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBpBluetoothLayoutBinding>inflateInternal(inflater, R.layout.activity_bp_bluetooth_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBpBluetoothLayoutBinding>inflateInternal(inflater, R.layout.activity_bp_bluetooth_layout, null, false, component);
  }

  public static ActivityBpBluetoothLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpBluetoothLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBpBluetoothLayoutBinding)bind(component, view, R.layout.activity_bp_bluetooth_layout);
  }
}
