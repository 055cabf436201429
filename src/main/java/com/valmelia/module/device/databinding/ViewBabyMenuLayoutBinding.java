/*
 * Gives typed access to an ImageView and a RecyclerView in view_baby_menu_layout and offers static
 * factories that bind an existing view or inflate the layout, each resolving to ViewDataBinding
 * with that layout id. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(). The root view has no field here; the subclass keeps it.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.device.R;

public abstract class ViewBabyMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only stores the two views found by the subclass; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  public ViewBabyMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recycler = recycler;
  }

  public static ViewBabyMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBabyMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_baby_menu_layout.
    return (ViewBabyMenuLayoutBinding)bind(component, view, R.layout.view_baby_menu_layout);
  }

  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also receives the
    // inflated view.
    return (ViewBabyMenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_baby_menu_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBabyMenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_baby_menu_layout, null, false, component);
  }
}
