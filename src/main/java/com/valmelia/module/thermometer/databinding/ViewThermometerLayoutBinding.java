/*
 * Holds the ConstraintLayout and ThermometerView of the thermometer view layout. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.view_thermometer_layout, and bind overloads
 * end in ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

public abstract class ViewThermometerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ThermometerView thermometerView;

  /**
   * The parameter layout is stored as constraintLayout, and tv is stored as thermometerView.
   */
  public ViewThermometerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ThermometerView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = layout;
    this.thermometerView = tv;
  }

  @NonNull
  public static ViewThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller must attach
    // getRoot() itself.
    return (ViewThermometerLayoutBinding)androidx.databinding.ViewDataBinding.<ViewThermometerLayoutBinding>inflateInternal(inflater, R.layout.view_thermometer_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ViewThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes its layout params from the parent but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThermometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the view is already inside root on return.
    return (ViewThermometerLayoutBinding)androidx.databinding.ViewDataBinding.<ViewThermometerLayoutBinding>inflateInternal(inflater, R.layout.view_thermometer_layout, root, attachToRoot, bindingComponent);
  }

  public static ViewThermometerLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThermometerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of view_thermometer_layout.
    return (ViewThermometerLayoutBinding)bind(bindingComponent, view, R.layout.view_thermometer_layout);
  }
}
