/*
 * Gives typed access to two views of activity_preheat_layout: a BlueLightView and a ShapeTextView.
 * Static inflate overloads build a new view tree, and bind wraps one that already exists. Those
 * without a component argument forward with DataBindingUtil's default component to those that take
 * one, which pass R.layout.activity_preheat_layout to ViewDataBinding. The concrete subclass
 * supplies both views through the constructor.
 */
package com.valmelia.module.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.light.R;
import com.valmelia.module.light.ui.view.BlueLightView;

public abstract class ActivityPreheatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BlueLightView blueLightView;

  @NonNull
  public final ShapeTextView tvEnd;

  /**
   * Both views arrive already cast by the subclass, in the order blueLightView first, then tvEnd.
   */
  public ActivityPreheatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlueLightView blueLightView, ShapeTextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueLightView = blueLightView;
    this.tvEnd = tvEnd;
  }

  @NonNull
  public static ActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreheatLayoutBinding>inflateInternal(inflater, R.layout.activity_preheat_layout, root, attachToRoot, component);
  }

  public static ActivityPreheatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root is returned unattached, and its layout_ attributes are
    // not turned into layout parameters.
    return ViewDataBinding.<ActivityPreheatLayoutBinding>inflateInternal(inflater, R.layout.activity_preheat_layout, null, false, component);
  }

  @Deprecated
  public static ActivityPreheatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ActivityPreheatLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_preheat_layout);
  }
}
