/*
 * Gives typed access to the activity_monitor_record_layout resource, whose only exposed view is
 * one FrameLayout. The inflate overloads pass R.layout.activity_monitor_record_layout to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the protected bind. The
 * versions without a component supply DataBindingUtil.getDefaultComponent(), so inflating and
 * binding resolve to the same concrete class registered for this layout.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityMonitorRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityMonitorRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must attach
    // its root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_monitor_record_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_record_layout, root, attachToRoot, component);
  }

  public static ActivityMonitorRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_monitor_record_layout, because the cast
    // expects the binding registered for that layout id.
    return (ActivityMonitorRecordLayoutBinding)bind(component, view, R.layout.activity_monitor_record_layout);
  }
}
