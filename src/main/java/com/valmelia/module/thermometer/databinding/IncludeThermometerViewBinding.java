/*
 * Exposes the two views of a layout that places a thermometer view inside a linear layout, and
 * offers the ways to obtain them. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout
 * resource to inflateInternal or to the base bind. Concrete subclasses supply the views through
 * the constructor, which stores them in final fields.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

public abstract class IncludeThermometerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ThermometerView thermometerView;

  public IncludeThermometerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ThermometerView thermometerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.thermometerView = thermometerView;
  }

  @NonNull
  public static IncludeThermometerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up passing no parent and attachToRoot false, so the returned root is detached and gets
    // no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeThermometerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeThermometerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<IncludeThermometerViewBinding>inflateInternal(inflater, R.layout.include_thermometer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeThermometerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<IncludeThermometerViewBinding>inflateInternal(inflater, R.layout.include_thermometer_view, null, false, component);
  }

  @NonNull
  public static IncludeThermometerViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeThermometerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from include_thermometer_view, because the base
    // bind chooses the binding class from the layout id passed here.
    return (IncludeThermometerViewBinding)bind(component, view, R.layout.include_thermometer_view);
  }
}
