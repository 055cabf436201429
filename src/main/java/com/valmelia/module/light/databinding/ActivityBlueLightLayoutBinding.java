/*
 * Gives typed access to the views of the activity_blue_light_layout resource, whose one exposed
 * view is a FrameLayout. Callers either inflate the layout with a static inflate method or wrap an
 * already inflated view with bind. The short overloads fill in DataBindingUtil's default component
 * and forward to the overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding, and the concrete subclass then supplies the frameLayout reference through the
 * constructor.
 */
package com.valmelia.module.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.light.R;

public abstract class ActivityBlueLightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Subclasses pass the FrameLayout they located in the inflated tree; it is stored once and never
   * reassigned.
   */
  public ActivityBlueLightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_blue_light_layout into root, attaching only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityBlueLightLayoutBinding>inflateInternal(inflater, R.layout.activity_blue_light_layout, root, attachToRoot, component);
  }

  public static ActivityBlueLightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityBlueLightLayoutBinding>inflateInternal(inflater, R.layout.activity_blue_light_layout, null, false, component);
  }

  @Deprecated
  public static ActivityBlueLightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlueLightLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_blue_light_layout);
  }
}
