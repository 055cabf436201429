/*
 * Holds the views of the fragment_pr_spo2_record_all_layout layout as non-null final fields: a
 * SmartRefreshLayout, a RecyclerView and a LoadingView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentPrTelviVexAllLayoutBindingImpl finds the views and passes them to the constructor, which
 * only stores them.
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

public abstract class FragmentPrTelviVexAllLayoutBinding extends ViewDataBinding {

  @NonNull public final LoadingView loading;

  @NonNull public final RecyclerView recycler;

  @NonNull public final SmartRefreshLayout refresh;

  /**
   * The Impl passes 0 for _localFieldCount because this binding observes nothing.
   */
  public FragmentPrTelviVexAllLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentPrTelviVexAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and attachToRoot false, so the root's XML layout params
    // are not applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrTelviVexAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrTelviVexAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is also the one the bind overloads check against.
    return ViewDataBinding.<FragmentPrTelviVexAllLayoutBinding>inflateInternal(inflater, R.layout.fragment_pr_spo2_record_all_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrTelviVexAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrTelviVexAllLayoutBinding>inflateInternal(inflater, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_record_all_layout, null, false, component);
  }

  public static FragmentPrTelviVexAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrTelviVexAllLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must come from
    // fragment_pr_spo2_record_all_layout.
    return (FragmentPrTelviVexAllLayoutBinding)bind(component, view, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_record_all_layout);
  }
}
