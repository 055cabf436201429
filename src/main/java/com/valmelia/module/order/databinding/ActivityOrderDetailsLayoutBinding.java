/*
 * Declares non-null, final references to the views of the activity_order_details_layout resource,
 * together with static inflate and bind entry points for that layout. The views include linear
 * layouts, text views, image views, two RecyclerViews and a SmartRefreshLayout. A subclass locates
 * the views in the inflated tree and passes them, in parameter order, to the single constructor,
 * which stores each in its field. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, both with this layout id. Overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llPriceArea;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * tvOrderNo and many other tv fields are typed CustomBoldTextView, while some, such as tvPhone
   * and tvName, are plain TextView, so type-specific calls differ between them.
   */
  @NonNull
  public final CustomBoldTextView tvOrderNo;

  @NonNull
  public final CustomBoldTextView tvOrderTime;

  @NonNull
  public final CustomBoldTextView tvOrderState;

  /**
   * ivStatusIcon, ivAddressIcon and ivCopyIcon are three of the four ImageView fields; ivTips is
   * declared further down.
   */
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivCopyIcon;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llDeliver;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * lineDivider is typed only as View, so TextView or layout methods are not reachable on it
   * without a cast.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout layoutSection1;

  @NonNull
  public final LinearLayout layoutSection2;

  @NonNull
  public final LinearLayout layoutSection3;

  /**
   * One of two RecyclerView fields; the other is recyclerView, and each holds the separate view
   * passed to its own parameter.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed as the scwang SmartRefreshLayout, so that library's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final CustomBoldTextView tvStatusDesc;

  /**
   * btnCancel, btnPay, btnConfirm and btnDetail are ShapeTextView, whereas btnCopyDeliveryNo and
   * btnCustomerService are plain TextView, so the btn prefix does not fix the type.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final CustomBoldTextView tvGoodsPrice;

  @NonNull
  public final CustomBoldTextView tvGoodsCount;

  @NonNull
  public final CustomBoldTextView tvGoodsName;

  @NonNull
  public final CustomBoldTextView tvFreight;

  @NonNull
  public final CustomBoldTextView tvDiscount;

  @NonNull
  public final CustomBoldTextView tvCouponAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final CustomBoldTextView tvPayTime;

  @NonNull
  public final CustomBoldTextView tvDeliverTime;

  @NonNull
  public final CustomBoldTextView tvRefundAmount;

  @NonNull
  public final CustomBoldTextView tvServiceFee;

  @NonNull
  public final CustomBoldTextView tvTotalAmount;

  @NonNull
  public final ShapeTextView btnDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final CustomBoldTextView tvPayStatus;

  @NonNull
  public final CustomBoldTextView tvDeadline2;

  @NonNull
  public final TextView tvLogistics2;

  @NonNull
  public final TextView tvTrackNo2;

  @NonNull
  public final TextView tvCopyHint2;

  @NonNull
  public final TextView btnCopyDeliveryNo;

  @NonNull
  public final TextView btnCustomerService;

  /**
   * emptyView is a LinearLayout, like most container fields here.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutDeliveryNo;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final LinearLayout layoutDeviceMixedBottom;

  @NonNull
  public final LinearLayout layoutDeviceMixedMiddle;

  @NonNull
  public final LinearLayout layoutDeviceMixedTop;

  @NonNull
  public final LinearLayout layoutDeviceOnly;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final LinearLayout layoutMonitorService;

  @NonNull
  public final LinearLayout layoutUnpaid;

  @NonNull
  public final LinearLayout llMonitorService;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final LinearLayout llRefundInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView tvAddress;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final CustomBoldTextView tvDeliveryNo;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Parameters are positional: a subclass must pass views in exactly this order, and reordering or
   * inserting a parameter shifts every later argument. Where neighbouring types match, such a
   * shift still compiles but stores the wrong view in a field.
   */
  public ActivityOrderDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopInfo, LinearLayout llStatus, LinearLayout llPriceArea,
      LinearLayout llGoods, LinearLayout llOperate, CustomBoldTextView tvOrderNo,
      CustomBoldTextView tvOrderTime, CustomBoldTextView tvOrderState, ImageView ivStatusIcon,
      ImageView ivAddressIcon, ImageView ivCopyIcon, LinearLayout llContact, LinearLayout llRemark,
      LinearLayout llPayInfo, LinearLayout llPayTime, LinearLayout llDeliver, LinearLayout llRefund,
      View lineDivider, LinearLayout llAmount, LinearLayout llDiscount, LinearLayout llFreight,
      LinearLayout llTotal, LinearLayout llCoupon, LinearLayout llServiceFee, LinearLayout llExtra,
      LinearLayout llFooter, LinearLayout layoutSection1, LinearLayout layoutSection2,
      LinearLayout layoutSection3, RecyclerView rvGoods, SmartRefreshLayout refreshLayout,
      TextView tvPhone, TextView tvName, TextView tvAddressDetail, CustomBoldTextView tvStatusDesc,
      ShapeTextView btnCancel, ShapeTextView btnPay, ShapeTextView btnConfirm,
      CustomBoldTextView tvGoodsPrice, CustomBoldTextView tvGoodsCount,
      CustomBoldTextView tvGoodsName, CustomBoldTextView tvFreight, CustomBoldTextView tvDiscount,
      CustomBoldTextView tvCouponAmount, TextView tvRemark, CustomBoldTextView tvPayTime,
      CustomBoldTextView tvDeliverTime, CustomBoldTextView tvRefundAmount,
      CustomBoldTextView tvServiceFee, CustomBoldTextView tvTotalAmount, ShapeTextView btnDetail,
      TextView tvTip, CustomBoldTextView tvPayStatus, CustomBoldTextView tvDeadline2,
      TextView tvLogistics2, TextView tvTrackNo2, TextView tvCopyHint2,
      TextView btnCopyDeliveryNo,
      TextView btnCustomerService,
      LinearLayout emptyView,
      ImageView ivTips,
      LinearLayout layoutContent,
      LinearLayout layoutDelivery,
      LinearLayout layoutDeliveryNo,
      LinearLayout layoutDevice,
      LinearLayout layoutDeviceMixedBottom,
      LinearLayout layoutDeviceMixedMiddle,
      LinearLayout layoutDeviceMixedTop,
      LinearLayout layoutDeviceOnly,
      LinearLayout layoutGoods,
      LinearLayout layoutMonitorService,
      LinearLayout layoutUnpaid,
      LinearLayout llMonitorService,
      LinearLayout llOrderInfo,
      LinearLayout llRecipient,
      LinearLayout llRefundInfo,
      RecyclerView recyclerView,
      CustomBoldTextView tvAddress,
      ShapeTextView tvBack,
      ShapeTextView tvClose,
      CustomBoldTextView tvDeliveryNo,
      TextView tvDeliveryState,
      TextView tvDeviceName,
      TextView tvDevicePrice,
      TextView tvGoodsTitle,
      ShapeTextView tvNext) {
    // _localFieldCount tells the base class how many observable fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments do not follow parameter order. Java requires each blank final field to be set
    // exactly once in the constructor, so every field here takes the parameter of the same name.
    this.btnCopyDeliveryNo = btnCopyDeliveryNo;
    this.btnCustomerService = btnCustomerService;
    this.emptyView = emptyView;
    this.ivTips = ivTips;
    this.layoutContent = layoutContent;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryNo = layoutDeliveryNo;
    this.layoutDevice = layoutDevice;
    this.layoutDeviceMixedBottom = layoutDeviceMixedBottom;
    this.layoutDeviceMixedMiddle = layoutDeviceMixedMiddle;
    this.layoutDeviceMixedTop = layoutDeviceMixedTop;
    this.layoutDeviceOnly = layoutDeviceOnly;
    this.layoutGoods = layoutGoods;
    this.layoutMonitorService = layoutMonitorService;
    this.layoutUnpaid = layoutUnpaid;
    this.llMonitorService = llMonitorService;
    this.llOrderInfo = llOrderInfo;
    this.llRecipient = llRecipient;
    this.llRefundInfo = llRefundInfo;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvDeliveryNo = tvDeliveryNo;
    this.tvDeliveryState = tvDeliveryState;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePrice = tvDevicePrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNext = tvNext;
    // From here the assignments follow parameter order from llTopInfo on; a new field needs both a
    // parameter and an assignment.
    this.llTopInfo = llTopInfo;
    this.llStatus = llStatus;
    this.llPriceArea = llPriceArea;
    this.llGoods = llGoods;
    this.llOperate = llOperate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderState = tvOrderState;
    this.ivStatusIcon = ivStatusIcon;
    this.ivAddressIcon = ivAddressIcon;
    this.ivCopyIcon = ivCopyIcon;
    this.llContact = llContact;
    this.llRemark = llRemark;
    this.llPayInfo = llPayInfo;
    this.llPayTime = llPayTime;
    this.llDeliver = llDeliver;
    this.llRefund = llRefund;
    this.lineDivider = lineDivider;
    this.llAmount = llAmount;
    this.llDiscount = llDiscount;
    this.llFreight = llFreight;
    this.llTotal = llTotal;
    this.llCoupon = llCoupon;
    this.llServiceFee = llServiceFee;
    this.llExtra = llExtra;
    this.llFooter = llFooter;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.rvGoods = rvGoods;
    this.refreshLayout = refreshLayout;
    this.tvPhone = tvPhone;
    this.tvName = tvName;
    this.tvAddressDetail = tvAddressDetail;
    this.tvStatusDesc = tvStatusDesc;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnConfirm = btnConfirm;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvFreight = tvFreight;
    this.tvDiscount = tvDiscount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvRemark = tvRemark;
    this.tvPayTime = tvPayTime;
    this.tvDeliverTime = tvDeliverTime;
    this.tvRefundAmount = tvRefundAmount;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAmount = tvTotalAmount;
    this.btnDetail = btnDetail;
    this.tvTip = tvTip;
    this.tvPayStatus = tvPayStatus;
    this.tvDeadline2 = tvDeadline2;
    this.tvLogistics2 = tvLogistics2;
    this.tvTrackNo2 = tvTrackNo2;
    this.tvCopyHint2 = tvCopyHint2;
  }

  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // params; with true it also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityOrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_order_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false.
    return ViewDataBinding.<ActivityOrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_order_details_layout, null, false, component);
  }

  public static ActivityOrderDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding from the library is cast to this type; the layout id tells it which
    // layout the view belongs to.
    return (ActivityOrderDetailsLayoutBinding)bind(component, view, R.layout.activity_order_details_layout);
  }
}
