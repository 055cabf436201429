/*
 * Holds typed references to three views of the item_item_my_order_layout resource and offers
 * static factories that make the binding. Inflation goes through ViewDataBinding.inflateInternal
 * and binding an existing view goes through ViewDataBinding.bind, both with
 * R.layout.item_item_my_order_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views once, through the
 * constructor, into final fields.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.R;

public abstract class ItemItemMyOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View line1;

  /**
   * Stores the root, layout1 and line1 in this order; the subclass must pass them in the same
   * order.
   */
  public ItemItemMyOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout layout1, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layout1 = layout1;
    this.line1 = line1;
  }

  @NonNull
  public static ItemItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resource yielding this binding type.
    return (ItemItemMyOrderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_item_my_order_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the layout params unresolved.
    return (ItemItemMyOrderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_item_my_order_layout, null, false, component);
  }

  public static ItemItemMyOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemMyOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_item_my_order_layout, without inflating a new
    // one.
    return (ItemItemMyOrderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_item_my_order_layout);
  }
}
