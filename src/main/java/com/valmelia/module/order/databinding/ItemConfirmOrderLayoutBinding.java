/*
 * Holds typed references to the views of the item_confirm_order_layout resource, and offers static
 * factories that create the binding by inflating that layout or by attaching to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with R.layout.item_confirm_order_layout. The
 * overloads without a component argument only supply DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates each view and passes it to the constructor, which stores it in a final
 * field, so the fields are set once and hold for the life of the binding.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public abstract class ItemConfirmOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final CustomBoldTextView tvContent1;

  @NonNull
  public final CustomBoldTextView tvContent2;

  @NonNull
  public final CustomBoldTextView tvContent3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomBoldTextView tvSetMealMoney;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Takes the views in a fixed order that the subclass must follow when it casts its bindings
   * array. A view of the wrong type fails the cast at runtime, while two views of the same type
   * swapped in the argument list would land silently in each other's fields.
   */
  public ItemConfirmOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout layout4, LinearLayout ll3, CustomBoldTextView tvContent1,
      CustomBoldTextView tvContent2, CustomBoldTextView tvContent3, TextView tvName,
      CustomBoldTextView tvSetMealMoney, TextView tvTitle2, TextView tvTitle3) {
    // The superclass is set up before any field is assigned. _localFieldCount is the number of
    // observable fields the binding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layout4 = layout4;
    this.ll3 = ll3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvName = tvName;
    this.tvSetMealMoney = tvSetMealMoney;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root is used only to build the layout
    // params of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflating this layout resource yields a binding of this type.
    return (ItemConfirmOrderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root's layout params unresolved until a parent
    // adds the view.
    return (ItemConfirmOrderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_layout, null, false, component);
  }

  public static ItemConfirmOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that is already inflated instead of creating one. The view must come from
    // item_confirm_order_layout for the cast to succeed.
    return (ItemConfirmOrderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_confirm_order_layout);
  }
}
