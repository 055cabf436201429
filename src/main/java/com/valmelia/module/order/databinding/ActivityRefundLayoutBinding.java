/*
 * Exposes 27 views of activity_refund_layout as final public fields that the constructor sets
 * once, so each reference stays fixed for the life of the binding. Callers get an instance from
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with this layout id, or
 * from bind, which wraps a view already inflated from it. The overloads without a component fill
 * in DataBindingUtil's default. Finding each view and casting it happens in the subclass, so this
 * class only fixes the set of fields and the order of the constructor parameters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityRefundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView3;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout llCheck1;

  @NonNull
  public final LinearLayout llCheck3;

  @NonNull
  public final LinearLayout llDevice1;

  @NonNull
  public final LinearLayout llDevice2;

  @NonNull
  public final LinearLayout llDevice3;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * One of two RecyclerViews in this layout; serviceRecycler is the other, so each adapter has to
   * be set on the correct field.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the layout root, which the subclass takes from slot 0 of its mapped array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final CustomBoldTextView tvDeviceContent1;

  @NonNull
  public final CustomBoldTextView tvDeviceContent2;

  @NonNull
  public final CustomBoldTextView tvDeviceContent3;

  @NonNull
  public final TextView tvDeviceTitle1;

  @NonNull
  public final TextView tvDeviceTitle2;

  @NonNull
  public final TextView tvDeviceTitle3;

  @NonNull
  public final CustomBoldTextView tvLayoutTitle1;

  @NonNull
  public final CustomBoldTextView tvRefund;

  @NonNull
  public final CustomBoldTextView tvStatus;

  /**
   * Parameters come in the alphabetical order of the field names, and the subclass must pass its
   * views in exactly this order. Because many parameters share a type, swapping two LinearLayouts
   * would still compile but would point fields at the wrong views.
   */
  public ActivityRefundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView3, ImageView ivCheck, ImageView ivCheck3, ImageView ivTips,
      LinearLayout layout, LinearLayout layout1, LinearLayout layout3, LinearLayout layout4,
      LinearLayout llCheck1, LinearLayout llCheck3, LinearLayout llDevice1, LinearLayout llDevice2,
      LinearLayout llDevice3, LinearLayout llRefund, RecyclerView recycler,
      NestedScrollView scrollView, RecyclerView serviceRecycler, ShapeTextView tvBack,
      CustomBoldTextView tvDeviceContent1, CustomBoldTextView tvDeviceContent2,
      CustomBoldTextView tvDeviceContent3, TextView tvDeviceTitle1, TextView tvDeviceTitle2,
      TextView tvDeviceTitle3, CustomBoldTextView tvLayoutTitle1, CustomBoldTextView tvRefund,
      CustomBoldTextView tvStatus) {
    // Passes the component, root and observable field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addView3 = addView3;
    this.ivCheck = ivCheck;
    this.ivCheck3 = ivCheck3;
    this.ivTips = ivTips;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.llCheck1 = llCheck1;
    this.llCheck3 = llCheck3;
    this.llDevice1 = llDevice1;
    this.llDevice2 = llDevice2;
    this.llDevice3 = llDevice3;
    this.llRefund = llRefund;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.serviceRecycler = serviceRecycler;
    this.tvBack = tvBack;
    this.tvDeviceContent1 = tvDeviceContent1;
    this.tvDeviceContent2 = tvDeviceContent2;
    this.tvDeviceContent3 = tvDeviceContent3;
    this.tvDeviceTitle1 = tvDeviceTitle1;
    this.tvDeviceTitle2 = tvDeviceTitle2;
    this.tvDeviceTitle3 = tvDeviceTitle3;
    this.tvLayoutTitle1 = tvLayoutTitle1;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, so no parent
    // is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must still add
    // the returned root view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which tree is inflated and which binding class
    // inflateInternal creates for it.
    return ViewDataBinding.<ActivityRefundLayoutBinding>inflateInternal(inflater, com.valmelia.module.order.R.layout.activity_refund_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to insert the returned root
    // into a hierarchy.
    return ViewDataBinding.<ActivityRefundLayoutBinding>inflateInternal(inflater, com.valmelia.module.order.R.layout.activity_refund_layout, null, false, component);
  }

  public static ActivityRefundLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call selects the binding by layout id, and the result is cast to this type, so
    // the view must come from activity_refund_layout.
    return (ActivityRefundLayoutBinding)bind(component, view, com.valmelia.module.order.R.layout.activity_refund_layout);
  }
}
