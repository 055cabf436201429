package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single view reference, frameLayout. _localFieldCount is passed straight through to
 * ViewDataBinding.
 */
public abstract class ActivityThermometerSearchDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityThermometerSearchDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * No parent and no attach, so the root's layout_* attributes have no container to resolve
   * against. Use the three-argument overload when a parent exists.
   */
  @NonNull
  public static ActivityThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated views are
   * also added to root.
   */
  @NonNull
  public static ActivityThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerSearchDeviceLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_search_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerSearchDeviceLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_search_device_layout, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_thermometer_search_device_layout. The result
   * is cast to this type.
   */
  public static ActivityThermometerSearchDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerSearchDeviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThermometerSearchDeviceLayoutBinding)bind(component, view, com.valmelia.module.thermometer.R.layout.activity_thermometer_search_device_layout);
  }
}
