package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

/**
 * Typed holder for view_service_detailed_layout, one service bill of the service details list (ServiceDetailedAdapter).
 */
public abstract class ViewServiceDetailedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStopDate;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llMonitorAttributes;

  @NonNull
  public final View llDate;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final CustomBoldTextView tvAmount;

  @NonNull
  public final CustomBoldTextView tvServiceContent;

  @NonNull
  public final CustomBoldTextView tvStartDate;

  @NonNull
  public final CustomBoldTextView tvStopDate;

  @NonNull
  public final CustomBoldTextView tvContent5;

  @NonNull
  public final CustomBoldTextView tvMonitorAttributes;

  @NonNull
  public final CustomBoldTextView tvQuantity;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitleMulti;

  public ViewServiceDetailedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llItem, LinearLayout llBill, LinearLayout llServiceContent, LinearLayout llStartDate, LinearLayout llStopDate, LinearLayout llOrderNo, LinearLayout llMonitorAttributes, View llDate, LinearLayout llQuantity, CustomBoldTextView tvAmount, CustomBoldTextView tvServiceContent, CustomBoldTextView tvStartDate, CustomBoldTextView tvStopDate, CustomBoldTextView tvContent5, CustomBoldTextView tvMonitorAttributes, CustomBoldTextView tvQuantity, TextView tvOrder, CustomBoldTextView tvState, TextView tvPackageName, TextView tvServiceTitle, TextView tvStartTimeTitle, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, TextView tvTitleMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llItem = llItem;
    this.llBill = llBill;
    this.llServiceContent = llServiceContent;
    this.llStartDate = llStartDate;
    this.llStopDate = llStopDate;
    this.llOrderNo = llOrderNo;
    this.llMonitorAttributes = llMonitorAttributes;
    this.llDate = llDate;
    this.llQuantity = llQuantity;
    this.tvAmount = tvAmount;
    this.tvServiceContent = tvServiceContent;
    this.tvStartDate = tvStartDate;
    this.tvStopDate = tvStopDate;
    this.tvContent5 = tvContent5;
    this.tvMonitorAttributes = tvMonitorAttributes;
    this.tvQuantity = tvQuantity;
    this.tvOrder = tvOrder;
    this.tvState = tvState;
    this.tvPackageName = tvPackageName;
    this.tvServiceTitle = tvServiceTitle;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitleMulti = tvTitleMulti;
  }

  @NonNull
  public static ViewServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewServiceDetailedLayoutBinding>inflateInternal(inflater, R.layout.view_service_detailed_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewServiceDetailedLayoutBinding>inflateInternal(inflater, R.layout.view_service_detailed_layout, null, false, component);
  }

  public static ViewServiceDetailedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceDetailedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewServiceDetailedLayoutBinding)bind(component, view, R.layout.view_service_detailed_layout);
  }
}
