/*
 * Gives typed access to the views of the activity_appointment_details_layout layout. Each public
 * final field holds one view and is set once by the constructor, which a concrete subclass calls
 * after it has resolved the views. The static inflate and bind methods are the entry points. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the component overloads, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout resource id and so produce the concrete instance. Nothing
 * in this class sets data on the views.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.consultation.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the inflate and bind methods or a subclass; a new view in
 * the layout needs a field here, a constructor parameter, and a matching argument in the subclass.
 */
public abstract class ActivityAppointmentDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * line2 and line4 are declared as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Unlike the other ll fields this one is typed RelativeLayout, so code that treats the ll group
   * alike must not assume LinearLayout.
   */
  @NonNull
  public final RelativeLayout ll6;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llPaytime;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Outermost view of the layout: the subclass fills it from slot 0 of the mapped views, which is
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final CustomBoldTextView tvAmount;

  /**
   * tvClose and tvNext are ShapeTextView, unlike the CustomBoldTextView and TextView fields around
   * them.
   */
  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final CustomBoldTextView tvComplete;

  @NonNull
  public final CustomBoldTextView tvConfirmTime;

  @NonNull
  public final CustomBoldTextView tvContent1;

  @NonNull
  public final CustomBoldTextView tvContent2;

  @NonNull
  public final CustomBoldTextView tvContent3;

  @NonNull
  public final CustomBoldTextView tvContent4;

  @NonNull
  public final CustomBoldTextView tvContent5;

  @NonNull
  public final CustomBoldTextView tvContent6;

  @NonNull
  public final TextView tvDeviceDeposit;

  @NonNull
  public final CustomBoldTextView tvLayoutTitle1;

  @NonNull
  public final CustomBoldTextView tvLayoutTitle4;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final CustomBoldTextView tvOrderNo;

  @NonNull
  public final CustomBoldTextView tvPayTime;

  @NonNull
  public final CustomBoldTextView tvPayType;

  @NonNull
  public final CustomBoldTextView tvRefundAmount;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only stores the references after the base constructor runs. Every view argument is positional
   * and many share a type, so swapping two LinearLayout arguments in a caller would still compile
   * and wire the wrong views.
   */
  public ActivityAppointmentDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addView1, LinearLayout layout, LinearLayout layout1,
      LinearLayout layout2, View line2, View line4, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, RelativeLayout ll6,
      LinearLayout llClose, LinearLayout llComplete, LinearLayout llEnd, LinearLayout llPaytime,
      LinearLayout llRefund, SmartRefreshLayout refreshLayout, TextView title1,
      CustomBoldTextView tvAmount, ShapeTextView tvClose, CustomBoldTextView tvComplete,
      CustomBoldTextView tvConfirmTime, CustomBoldTextView tvContent1, CustomBoldTextView tvContent2,
      CustomBoldTextView tvContent3, CustomBoldTextView tvContent4, CustomBoldTextView tvContent5,
      CustomBoldTextView tvContent6, TextView tvDeviceDeposit, CustomBoldTextView tvLayoutTitle1,
      CustomBoldTextView tvLayoutTitle4, ShapeTextView tvNext, CustomBoldTextView tvOrderNo,
      CustomBoldTextView tvPayTime, CustomBoldTextView tvPayType,
      CustomBoldTextView tvRefundAmount, TextView tvTitle2, TextView tvTitle3) {
    // Java requires the base call first; it registers the binding component, the root view and the
    // count of observed local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addView1 = addView1;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line2 = line2;
    this.line4 = line4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llClose = llClose;
    this.llComplete = llComplete;
    this.llEnd = llEnd;
    this.llPaytime = llPaytime;
    this.llRefund = llRefund;
    this.refreshLayout = refreshLayout;
    this.title1 = title1;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvComplete = tvComplete;
    this.tvConfirmTime = tvConfirmTime;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvDeviceDeposit = tvDeviceDeposit;
    this.tvLayoutTitle1 = tvLayoutTitle1;
    this.tvLayoutTitle4 = tvLayoutTitle4;
    this.tvNext = tvNext;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRefundAmount = tvRefundAmount;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree, and with attachToRoot true the tree is
   * also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation: inflateInternal inflates R.layout.activity_appointment_details_layout and
   * returns the binding for it, created with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_appointment_details_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned tree is detached and gets no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_appointment_details_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityAppointmentDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects which binding class is built for the
   * view.
   */
  @Deprecated
  public static ActivityAppointmentDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailsLayoutBinding>bind(component, view, R.layout.activity_appointment_details_layout);
  }
}
