/*
 * Declares the binding type for the heart monitor activity layout, which holds a single
 * FrameLayout, and provides static factories to inflate that layout or bind an already inflated
 * view. Each non-deprecated factory passes DataBindingUtil's default component to the deprecated
 * overload that takes an Object component. That overload calls ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_heart_monitor_layout and casts the result to this type.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.monitor.R;

/**
 * The concrete class is ActivityHeartMonitorLayoutBindingImpl, which fills frameLayout from slot 0
 * of its mapped views.
 */
public abstract class ActivityHeartMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityHeartMonitorLayoutBindingImpl passes 0.
   */
  public ActivityHeartMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityHeartMonitorLayoutBinding inflateHeartMonitorLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflateHeartMonitorLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHeartMonitorLayoutBinding inflateHeartMonitorLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type; any other type
    // throws ClassCastException.
    return (ActivityHeartMonitorLayoutBinding) inflateInternal(inflater,
        R.layout.activity_heart_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartMonitorLayoutBinding inflateHeartMonitorLayout(@NonNull LayoutInflater inflater) {
    return inflateHeartMonitorLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHeartMonitorLayoutBinding inflateHeartMonitorLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return (ActivityHeartMonitorLayoutBinding) inflateInternal(inflater,
        R.layout.activity_heart_monitor_layout, null, false, component);
  }

  public static ActivityHeartMonitorLayoutBinding bindHeartMonitorLayout(@NonNull View view) {
    return bindHeartMonitorLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHeartMonitorLayoutBinding bindHeartMonitorLayout(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityHeartMonitorLayoutBinding)bind(component, view, R.layout.activity_heart_monitor_layout);
  }
}
