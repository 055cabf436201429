/*
 * Gives typed, final references to the views of the buy material layout, including a refresh
 * container, a list and a bottom bar with two text views. All static factories use
 * R.layout.activity_buy_material_layout, so the runtime builds the concrete subclass that fills
 * these fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. The class declares no other state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBuyMaterialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final CustomBoldTextView tvTotalMoney;

  /**
   * The five views have five different types, so a swapped argument fails to compile. A new view
   * of a type already listed would lose that check.
   */
  public ActivityBuyMaterialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, ShapeTextView tvSubmit, CustomBoldTextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityBuyMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must place
    // itself.
    return ViewDataBinding.<ActivityBuyMaterialLayoutBinding>inflateInternal(inflater, R.layout.activity_buy_material_layout, null, false, component);
  }

  @NonNull
  public static ActivityBuyMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, it supplies layout parameters, and with attachToParent true it also
    // receives the root.
    return ViewDataBinding.<ActivityBuyMaterialLayoutBinding>inflateInternal(inflater, R.layout.activity_buy_material_layout, parent, attachToParent, component);
  }

  public static ActivityBuyMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMaterialLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id matches the one used by inflate, so binding an existing hierarchy yields the
    // same concrete class.
    return (ActivityBuyMaterialLayoutBinding)bind(component, view, R.layout.activity_buy_material_layout);
  }
}
