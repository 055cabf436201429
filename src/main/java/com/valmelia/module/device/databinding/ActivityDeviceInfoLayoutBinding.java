/*
 * Declares the three text views that a binding for the activity_device_info_layout resource
 * exposes, along with the static factories that create such a binding. Every inflate overload ends
 * in inflateInternal with that layout id, and both bind overloads pass an existing view to the
 * base bind method. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.device.R;

public abstract class ActivityDeviceInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  /**
   * Takes views that a subclass has already found; the fields are final, so they are set once here
   * and never change.
   */
  public ActivityDeviceInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent1, TextView tvContent2, TextView tvContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet added
    // to any view group.
    return ViewDataBinding.<ActivityDeviceInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_device_info_layout, null, false, component);
  }

  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return ViewDataBinding.<ActivityDeviceInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_device_info_layout, root, attachToRoot, component);
  }

  public static ActivityDeviceInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_device_info_layout; the base result is cast to this
    // type.
    return (ActivityDeviceInfoLayoutBinding)bind(component, view, R.layout.activity_device_info_layout);
  }
}
