/*
 * Static helpers inflate activity_citypiker_layout or bind a tree that already exists, and return
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 * The remaining overloads call ViewDataBinding with R.layout.activity_citypiker_layout, and bind
 * casts the mapper's result.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.login.R;

/**
 * Typed references to recycler, sideBar and tvContent in activity_citypiker_layout. SideBar
 * belongs to com.valmelia.library.common, so this module depends on that library.
 */
public abstract class ActivityCitypikerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are assigned in parameter order, and the subclass supplies them from bindings slots 1,
   * 2 and 3 in that order.
   */
  public ActivityCitypikerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SideBar sideBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.sideBar = sideBar;
    this.tvContent = tvContent;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitypikerLayoutBinding>inflateInternal(inflater, R.layout.activity_citypiker_layout, null, false, component);
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal.
   */
  @NonNull
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitypikerLayoutBinding>inflateInternal(inflater, R.layout.activity_citypiker_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout. With DataBinderMapperImpl its tag must be
   * "layout/activity_citypiker_layout_0", otherwise getDataBinder throws instead of returning a
   * binding to cast.
   */
  public static ActivityCitypikerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitypikerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitypikerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_citypiker_layout);
  }
}
