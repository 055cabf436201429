/*
 * Declares the binding type for the device search layout, exposing a RecyclerView, the
 * searchButton TextView and a CustomBoldTextView for tips. It provides static helpers to inflate
 * R.layout.activity_search_device_layout or bind an inflated view. Non-deprecated helpers supply
 * DataBindingUtil's default component and forward to deprecated overloads that take it as an
 * Object; those call inflateInternal or bind and cast the result.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.monitor.R;

/**
 * The concrete subclass fills these fields from slots 2, 3 and 1 of its mapped view array.
 */
public abstract class ActivitySearchDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final CustomBoldTextView tipsText;

  /**
   * The subclass relies on the parameter order recyclerView, searchButton, tipsText. These names
   * differ from the layout ids recycler, tvSearch and tvTips that the subclass maps.
   */
  public ActivitySearchDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView searchButton,
      CustomBoldTextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.tipsText = tipsText;
  }

  @NonNull
  public static ActivitySearchDeviceLayoutBinding inflateSearchDeviceLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only the inflater, parent and attach flag.
    return inflateSearchDeviceLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDeviceLayoutBinding inflateSearchDeviceLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws if the binding for this layout is of another type.
    return (ActivitySearchDeviceLayoutBinding) inflateInternal(inflater, R.layout.activity_search_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDeviceLayoutBinding inflateSearchDeviceLayout(
      @NonNull LayoutInflater inflater) {
    return inflateSearchDeviceLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDeviceLayoutBinding inflateSearchDeviceLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (ActivitySearchDeviceLayoutBinding) inflateInternal(inflater, R.layout.activity_search_device_layout, null, false, component);
  }

  public static ActivitySearchDeviceLayoutBinding bindSearchDeviceLayout(@NonNull View view) {
    return bindSearchDeviceLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySearchDeviceLayoutBinding bindSearchDeviceLayout(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view comes from this layout.
    return (ActivitySearchDeviceLayoutBinding)bind(component, view, R.layout.activity_search_device_layout);
  }
}
