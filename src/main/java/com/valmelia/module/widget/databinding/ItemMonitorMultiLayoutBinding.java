/*
 * Base binding for item_monitor_multi_layout that exposes an ImageView and two TextViews, with
 * static methods that inflate the layout or bind an existing view. DataBinderMapperImpl builds the
 * concrete ItemMonitorMultiLayoutBindingImpl when the root view's tag is
 * "layout/item_monitor_multi_layout_0", and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.R;

public abstract class ItemMonitorMultiLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMonitor;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * tvFirst and tvSecond share a type, so the concrete binding must pass them in this order; the
   * compiler would not catch a swap.
   */
  public ItemMonitorMultiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMonitor, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMonitor = ivMonitor;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ItemMonitorMultiLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to inflateViewDetached, so the view is inflated with no parent and not attached.
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorMultiLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorMultiLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_multi_layout, null, false, component);
  }

  @NonNull
  public static ItemMonitorMultiLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorMultiLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal; with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<ItemMonitorMultiLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_multi_layout, root, attachToRoot, component);
  }

  public static ItemMonitorMultiLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorMultiLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that bind resolves for this layout, cast to this type; a wrong tag on
    // the root view throws in the mapper first.
    return (ItemMonitorMultiLayoutBinding)bind(component, view, R.layout.item_monitor_multi_layout);
  }

}
