/*
 * Gives typed access to the three views of the fragment_coupon_layout layout: a LoadingView, a
 * RecyclerView and the SmartRefreshLayout that holds them. Callers get an instance through inflate
 * or bind. Each public overload supplies DataBindingUtil's default component and passes on to a
 * deprecated overload, which calls the library with the fixed layout id. The concrete subclass
 * fills the final view fields through the constructor once it has found the views.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.consultation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores views the subclass has already located; _localFieldCount is the number of observable
   * fields to track and goes straight to ViewDataBinding.
   */
  public FragmentCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loading, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, so the type argument here
    // has to match this layout.
    return ViewDataBinding.<FragmentCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_coupon_layout, null, false, component);
  }

  public static FragmentCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the layout id, hence the downcast; view is
    // expected to be the root of this layout.
    return (FragmentCouponLayoutBinding)bind(component, view, R.layout.fragment_coupon_layout);
  }
}
