/*
 * Typed holder for the record-list fragment layout: a record list, its pull-to-refresh container
 * and a loading indicator. The static inflate and bind methods hand this layout's resource id to
 * the data-binding library. They supply the default component when the caller gives none. The
 * constructor only stores the views a subclass passes in.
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

public abstract class FragmentThermometerRecordListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LoadingView loadingView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive in the order loadingView, recyclerView, refreshLayout. All three types differ, so
   * a wrong order fails to compile.
   */
  public FragmentThermometerRecordListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentThermometerRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThermometerRecordListLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermometerRecordListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root stays detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentThermometerRecordListLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_list_layout, null, false, component);
  }

  public static FragmentThermometerRecordListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermometerRecordListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the library resolves the binding from the
    // layout id given here.
    return (FragmentThermometerRecordListLayoutBinding)bind(component, view, R.layout.fragment_thermometer_record_list_layout);
  }
}
