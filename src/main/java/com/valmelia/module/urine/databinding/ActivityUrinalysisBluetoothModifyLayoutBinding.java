package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * Views of activity_urinalysis_bluetooth_modify_layout: the new Bluetooth name of the urine analyser.
 */
public abstract class ActivityUrinalysisBluetoothModifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText editText;

  public ActivityUrinalysisBluetoothModifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, TextView confirmButton, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.editText = editText;
  }

  @NonNull
  public static ActivityUrinalysisBluetoothModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisBluetoothModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisBluetoothModifyLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_bluetooth_modify_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisBluetoothModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisBluetoothModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisBluetoothModifyLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_bluetooth_modify_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisBluetoothModifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisBluetoothModifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisBluetoothModifyLayoutBinding)bind(component, view, R.layout.activity_urinalysis_bluetooth_modify_layout);
  }
}
