/*
 * Gives typed, final references to the views of the address list layout. Every static factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_address_layout, and
 * the runtime creates the concrete subclass that supplies the views. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvCreate;

  /**
   * Each view argument has a distinct type, so a swapped pair fails to compile. In the concrete
   * subclass refreshLayout is the layout root itself, not a child found by id.
   */
  public ActivityAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loading, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      ShapeTextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static ActivityAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root. Use the three-argument overload to get
    // the parent's layout parameters or to attach the root right away.
    return ViewDataBinding.<ActivityAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_address_layout, null, false, component);
  }

  @NonNull
  public static ActivityAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_address_layout, parent, attachToParent, component);
  }

  public static ActivityAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id as in inflate is passed, so the runtime chooses the same concrete class
    // for a view hierarchy that already exists.
    return (ActivityAddressLayoutBinding)bind(component, view, R.layout.activity_address_layout);
  }
}
