/*
 * Exposes typed references to four views of the all-records fragment layout: a tab list, a
 * pull-to-refresh container, the main record list and a loading indicator. Instances come from the
 * static inflate and bind methods. These pass this layout's resource id to the data-binding
 * library and fill in the default component when none is given. A subclass hands the views to the
 * constructor, which just stores them.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.thermometer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentThermometerRecordAllLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LoadingView loadingView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Both RecyclerView parameters share a type. Swapping recyclerView and tabRecyclerView in a
   * caller compiles, but points each field at the other list.
   */
  public FragmentThermometerRecordAllLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
  }

  @NonNull
  public static FragmentThermometerRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordAllLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThermometerRecordAllLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_all_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermometerRecordAllLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordAllLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root stays detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentThermometerRecordAllLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_all_layout, null, false, component);
  }

  /**
   * Binds a view tree that already exists for this layout; nothing is inflated again.
   */
  public static FragmentThermometerRecordAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermometerRecordAllLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentThermometerRecordAllLayoutBinding)bind(component, view, R.layout.fragment_thermometer_record_all_layout);
  }
}
