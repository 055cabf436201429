/*
 * Typed holder for the three views of layout fragment_pr_spo2_record_list_layout: a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The constructor sets each final field once, and
 * FragmentPrTelviVexListLayoutBindingImpl calls it with views looked up from the inflated tree.
 */
package com.valmelia.module.spo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.spo2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPrTelviVexListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The Impl subclass passes 0
   * because this layout watches no observable values.
   */
  public FragmentPrTelviVexListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentPrTelviVexListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrTelviVexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id appears here, in the overload below and in bind. All three must name the same
   * layout, or inflate and bind would target different views.
   */
  @NonNull
  @Deprecated
  public static FragmentPrTelviVexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrTelviVexListLayoutBinding>inflateInternal(inflater, R.layout.fragment_pr_spo2_record_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrTelviVexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrTelviVexListLayoutBinding>inflateInternal(inflater, R.layout.fragment_pr_spo2_record_list_layout, null, false, component);
  }

  public static FragmentPrTelviVexListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrTelviVexListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrTelviVexListLayoutBinding)bind(component, view, R.layout.fragment_pr_spo2_record_list_layout);
  }
}
