/*
 * Typed handle for fragment_lp3_record_all_layout, exposing a loading view, a refresh layout, a
 * main recycler and a tab recycler as final fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The runtime picks the subclass that actually fills the fields.
 */
package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.lp3.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLp3RecordAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * Stores the views found by the subclass; the subclass passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  public FragmentLp3RecordAllLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, RecyclerView tabRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tabRecycler = tabRecycler;
  }

  @NonNull
  public static FragmentLp3RecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3RecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent.
    return ViewDataBinding.<FragmentLp3RecordAllLayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record_all_layout, null, false, component);
  }

  @NonNull
  public static FragmentLp3RecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3RecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that parent, while the
    // returned binding still refers to the inflated layout.
    return ViewDataBinding.<FragmentLp3RecordAllLayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record_all_layout, root, attachToRoot, component);
  }

  public static FragmentLp3RecordAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLp3RecordAllLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which bindings to map on the given view; the cast relies on
    // that view having been built from this layout.
    return (FragmentLp3RecordAllLayoutBinding)bind(component, view, R.layout.fragment_lp3_record_all_layout);
  }
}
