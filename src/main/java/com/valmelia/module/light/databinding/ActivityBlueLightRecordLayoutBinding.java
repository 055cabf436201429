/*
 * Gives typed access to the activity_blue_light_record_layout resource, exposing its FrameLayout.
 * Static inflate overloads build a new view tree, while bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * forward to those that take one. Only those forms reach ViewDataBinding, with
 * R.layout.activity_blue_light_record_layout as the layout id, and the concrete subclass fills
 * frameLayout through the constructor.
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

public abstract class ActivityBlueLightRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityBlueLightRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only guides layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_blue_light_record_layout, root, attachToRoot, component);
  }

  public static ActivityBlueLightRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_blue_light_record_layout, null, false, component);
  }

  @Deprecated
  public static ActivityBlueLightRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for this layout id, and the cast narrows it
    // to this type.
    return (ActivityBlueLightRecordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_blue_light_record_layout);
  }
}
