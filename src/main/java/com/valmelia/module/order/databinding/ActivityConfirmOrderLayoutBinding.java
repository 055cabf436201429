/*
 * Gives typed, final references to the twenty-nine views of the confirm order layout, mostly
 * LinearLayout rows and text views. The concrete subclass, created through inflateInternal or
 * bind, supplies them in the constructor's positional order. Every factory overload uses
 * R.layout.activity_confirm_order_layout. Those without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The class declares no
 * other fields, so the views are set once in the constructor and never change afterwards.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityConfirmOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast; the same holds
   * for viewDivider2.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CustomBoldTextView tvCountDown;

  @NonNull
  public final CustomBoldTextView tvDiscount;

  @NonNull
  public final CustomBoldTextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomBoldTextView tvPayAmount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CustomBoldTextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final CustomBoldTextView tvRemark;

  /**
   * Arguments are strictly positional, and many neighbours share a type: ten LinearLayouts, seven
   * CustomBoldTextViews and five TextViews. Two of them swapped still compile but bind the wrong
   * views without any error. The order differs from the declarations in places, for example
   * tvCountDown comes before tvAddress and tvTotal before tvTitle. Any caller must match this list
   * exactly.
   */
  public ActivityConfirmOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddress, ImageView ivArrow, ImageView ivIcon,
      LinearLayout llCoupon, LinearLayout llDiscount, LinearLayout llExtra,
      ConstraintLayout clContent, View viewDivider1, View viewDivider2, LinearLayout llFreight,
      LinearLayout llGoods, LinearLayout llPayType, LinearLayout llRemark, LinearLayout llTop,
      LinearLayout llTotal, RecyclerView recyclerGoods, CustomBoldTextView tvCountDown,
      TextView tvAddress, CustomBoldTextView tvDiscount, CustomBoldTextView tvFreight,
      CustomBoldTextView tvPayAmount, TextView tvName, TextView tvPhone,
      CustomBoldTextView tvPoints, TextView tvPrice, ShapeTextView tvSubmit, TextView tvTotal,
      CustomBoldTextView tvTitle, CustomBoldTextView tvRemark) {
    // super must run first. Each of the twenty-nine final fields is then assigned exactly once,
    // and a missed assignment would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llExtra = llExtra;
    this.clContent = clContent;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.llFreight = llFreight;
    this.llGoods = llGoods;
    this.llPayType = llPayType;
    this.llRemark = llRemark;
    this.llTop = llTop;
    this.llTotal = llTotal;
    this.recyclerGoods = recyclerGoods;
    this.tvCountDown = tvCountDown;
    this.tvAddress = tvAddress;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvPayAmount = tvPayAmount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvTitle = tvTitle;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is set as the global default, so binding adapters come from that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, so the caller has to
    // place it, for example as the activity content.
    return ViewDataBinding.<ActivityConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_order_layout, null, false, component);
  }

  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component as the one-argument overload, with the caller choosing parent and
    // attachment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_order_layout, parent, attachToParent, component);
  }

  public static ActivityConfirmOrderLayoutBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id matches inflate, so the runtime returns the same concrete class for a
    // hierarchy that already exists.
    return (ActivityConfirmOrderLayoutBinding)bind(component, view, R.layout.activity_confirm_order_layout);
  }
}
