/*
 * Exposes the views of the device activation screen as typed, non-null fields, so callers can
 * reach the hospital name, device code, amount, choice row, agreement text and button without
 * looking them up by id. Every static inflate and bind overload passes the activation layout
 * resource to ViewDataBinding. The overloads that take no component use the default binding
 * component. A concrete subclass supplies the views through the constructor, which stores them
 * after the base class records the component, root and observable field count.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityDeviceActivationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final CustomBoldTextView tvDeviceCode;

  @NonNull
  public final CustomBoldTextView tvHospitalName;

  @NonNull
  public final CustomBoldTextView tvMoney;

  /**
   * The view parameters must stay in this order because the subclass passes views picked from its
   * bindings array by position, and each one is stored unchanged in the matching field.
   */
  public ActivityDeviceActivationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoice, LinearLayout llSelect, TextView tvAgreement,
      ShapeTextView tvBtn, CustomBoldTextView tvDeviceCode, CustomBoldTextView tvHospitalName,
      CustomBoldTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.llSelect = llSelect;
    this.tvAgreement = tvAgreement;
    this.tvBtn = tvBtn;
    this.tvDeviceCode = tvDeviceCode;
    this.tvHospitalName = tvHospitalName;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityDeviceActivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false. The returned root is therefore detached, and the caller must add it to a hierarchy,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceActivationLayoutBinding>inflateInternal(inflater, R.layout.activity_device_activation_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceActivationLayoutBinding>inflateInternal(inflater, R.layout.activity_device_activation_layout, null, false, component);
  }

  public static ActivityDeviceActivationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceActivationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view using the activation layout id and returns
    // a generic ViewDataBinding, so the result is cast to this type.
    return (ActivityDeviceActivationLayoutBinding)bind(component, view, R.layout.activity_device_activation_layout);
  }
}
