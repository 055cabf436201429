/*
 * Declares the typed binding for the refund details list layout, holding its loading view,
 * recycler and notice text as final fields that the constructor sets once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with activity_refund_details_list_layout. The bind
 * overloads wrap an existing view through the same layout id. The overloads that take no component
 * fill in DataBindingUtil's default one, so every path ends in the same two calls.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;

public abstract class ActivityRefundDetailsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNotice;

  /**
   * Receives views the subclass has already cast. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public ActivityRefundDetailsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityRefundDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller still has to
    // add the returned root view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailsListLayoutBinding>inflateInternal(inflater, com.valmelia.module.order.R.layout.activity_refund_details_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // view hierarchy.
    return ViewDataBinding.<ActivityRefundDetailsListLayoutBinding>inflateInternal(inflater, com.valmelia.module.order.R.layout.activity_refund_details_list_layout, null, false, component);
  }

  public static ActivityRefundDetailsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this layout, because the base bind call picks the
    // binding class by the layout id and the result is then cast to this type.
    return (ActivityRefundDetailsListLayoutBinding)bind(component, view, com.valmelia.module.order.R.layout.activity_refund_details_list_layout);
  }
}
