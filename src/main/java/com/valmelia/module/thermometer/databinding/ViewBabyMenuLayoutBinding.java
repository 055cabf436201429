/*
 * Declares the typed binding for view_baby_menu_layout, exposing its image view and recycler as
 * final fields set by the constructor. Every static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.thermometer.R;

public abstract class ViewBabyMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  public ViewBabyMenuLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recycler = recycler;
  }

  @NonNull
  @Deprecated
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ViewBabyMenuLayoutBinding>inflateInternal(inflater, R.layout.view_baby_menu_layout, null, false, component);

  }


  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBabyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root lets the inflater build layout params for the
    // inflated root.
    return ViewDataBinding.<ViewBabyMenuLayoutBinding>inflateInternal(inflater, R.layout.view_baby_menu_layout, root, attachToRoot, component);
  }

  public static ViewBabyMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBabyMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built for the given view.
    return ViewDataBinding.<ViewBabyMenuLayoutBinding>bind(component, view, R.layout.view_baby_menu_layout);
  }
}
