/*
 * Data-binding base class for the bubble loading layout, whose only exposed view is its root
 * LinearLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * include_bubble_loading, and the overloads without a component use DataBindingUtil's default
 * component. The bind overloads wrap an already-inflated view.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

@SuppressWarnings("unchecked")
public abstract class IncludeBubbleLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The concrete subclass passes the root layout it found when mapping the views.
   */
  public IncludeBubbleLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_bubble_loading and returns the binding typed by the generic argument.
    return ViewDataBinding.<IncludeBubbleLoadingBinding>inflateInternal(inflater, R.layout.include_bubble_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBubbleLoadingBinding>inflateInternal(inflater, R.layout.include_bubble_loading, null, false, component);
  }

  public static IncludeBubbleLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBubbleLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_bubble_loading.
    return (IncludeBubbleLoadingBinding)bind(component, view, R.layout.include_bubble_loading);
  }
}
