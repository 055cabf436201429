package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.device.R;

/**
 * Binding for activity_device_search_layout. Its one FrameLayout, the search fragment's container,
 * is also the layout root.
 */
public abstract class ActivityDeviceSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityDeviceSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityDeviceSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_device_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_device_search_layout, null, false, component);
  }

  public static ActivityDeviceSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceSearchLayoutBinding)bind(component, view, R.layout.activity_device_search_layout);
  }
}
