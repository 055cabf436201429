/*
 * Typed handle on the views of item_all_monitor_layout: its root LinearLayout, a bold title text
 * and a nested RecyclerView. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that is already inflated. The default component from
 * DataBindingUtil is used when none is given. rootLayout is the layout's root view itself.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ItemAllMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * The three views are stored as passed. Their types are all different, so the argument order is
   * checked by the compiler.
   */
  public ItemAllMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recycler,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with DataBindingUtil's current default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: root may be null, and with attachToRoot false the
    // caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllMonitorLayoutBinding>inflateInternal(inflater, R.layout.item_all_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params yet.
    return ViewDataBinding.<ItemAllMonitorLayoutBinding>inflateInternal(inflater, R.layout.item_all_monitor_layout, null, false, component);
  }

  public static ItemAllMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_all_monitor_layout; the library's result is cast
    // to this type.
    return (ItemAllMonitorLayoutBinding)bind(component, view, R.layout.item_all_monitor_layout);
  }
}
