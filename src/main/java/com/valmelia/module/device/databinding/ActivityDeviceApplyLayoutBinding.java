/*
 * Typed view holder for the device apply screen that gives callers the title, content text and
 * button as non-null fields. Its inflate and bind overloads pass the apply layout resource to
 * ViewDataBinding. When the caller supplies no component, they substitute the default binding
 * component, so every creation path ends in inflateInternal or the base bind. A subclass provides
 * the views through the constructor.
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

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityDeviceApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final CustomBoldTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are button, content, title, and the subclass passes array slots 3, 2 and 1 in
   * that same order.
   */
  public ActivityDeviceApplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvBtn, CustomBoldTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDeviceApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_device_apply_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_device_apply_layout, null, false, component);
  }

  public static ActivityDeviceApplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceApplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the apply layout id from the given view and returns a
    // generic ViewDataBinding, so the result is cast to this type.
    return (ActivityDeviceApplyLayoutBinding)bind(component, view, R.layout.activity_device_apply_layout);
  }
}
