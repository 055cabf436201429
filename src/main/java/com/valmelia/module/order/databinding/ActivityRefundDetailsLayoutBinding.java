/*
 * Holds typed references to the refund details screen's views and provides static factories that
 * create or attach them. A concrete subclass fills all 118 final fields through one long
 * positional constructor, so its argument order and view types must match the parameter list
 * exactly. The inflate overloads differ only in whether a parent and an explicit binding component
 * are given, and each ends in inflateInternal with activity_refund_details_layout. bind wraps an
 * existing view instead of inflating. Callers then read the views straight from the public fields.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances through inflate or bind, which hand back the library's
 * concrete binding for this layout.
 */
public abstract class ActivityRefundDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Fields from here through tvRefundValueNine are declared in the same order as the first run of
   * constructor parameters, which a subclass must follow when passing views.
   */
  @NonNull
  public final LinearLayout llRefundStatus;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout llRefundAmount;

  /**
   * Typed as CustomBoldTextView, so the argument for this position must be that class or a
   * subclass; several label views further down are plain TextView.
   */
  @NonNull
  public final CustomBoldTextView tvRefundStatus;

  @NonNull
  public final CustomBoldTextView tvRefundReason;

  @NonNull
  public final CustomBoldTextView tvRefundAmount;

  /**
   * One of the three ImageView fields, along with ivEmpty and ivTips. Each is a separate
   * parameter, so their positions in the call must not be swapped.
   */
  @NonNull
  public final ImageView ivRefundIcon;

  /**
   * llRefundProof to llRefundRemark are five consecutive LinearLayout parameters. Only their
   * position in the call decides which view each field gets.
   */
  @NonNull
  public final LinearLayout llRefundProof;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout llRefundNo;

  @NonNull
  public final LinearLayout llRefundMethod;

  @NonNull
  public final LinearLayout llRefundRemark;

  /**
   * The three dividers are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * llRefundFee to llRefundPoints are eight LinearLayout parameters in a row. The compiler cannot
   * catch a swap among them, so the declared order must be kept.
   */
  @NonNull
  public final LinearLayout llRefundFee;

  @NonNull
  public final LinearLayout llRefundDeposit;

  @NonNull
  public final LinearLayout llRefundDiscount;

  @NonNull
  public final LinearLayout llRefundTotal;

  @NonNull
  public final LinearLayout llRefundCoupon;

  @NonNull
  public final LinearLayout llRefundShipping;

  @NonNull
  public final LinearLayout llRefundTax;

  @NonNull
  public final LinearLayout llRefundPoints;

  /**
   * One of two RelativeLayout fields, along with rlRefundTop; the two types differ from the
   * LinearLayout rows around them, so the compiler rejects a LinearLayout here.
   */
  @NonNull
  public final RelativeLayout rlRefundFooter;

  /**
   * llRefundButtons, llRefundContact and llRefundService are three consecutive LinearLayout
   * parameters that follow rlRefundFooter.
   */
  @NonNull
  public final LinearLayout llRefundButtons;

  @NonNull
  public final LinearLayout llRefundContact;

  @NonNull
  public final LinearLayout llRefundService;

  /**
   * The only SmartRefreshLayout field, so it is the one place in this binding where the refresh
   * container can be reached.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRefundTop;

  /**
   * tvRefundTitle, tvRefundTip and tvRefundDate are plain TextView, while tvRefundNote after them
   * is a CustomBoldTextView; each position accepts only its own type.
   */
  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final CustomBoldTextView tvRefundNote;

  /**
   * A ShapeTextView; tvBack near the end is the only other field of that type.
   */
  @NonNull
  public final ShapeTextView stvRefundSubmit;

  /**
   * Eight CustomBoldTextView fields in a row. Because they share a type, a subclass passing them
   * out of order would compile and show text in the wrong views, so the One to Eight order must
   * hold.
   */
  @NonNull
  public final CustomBoldTextView tvRefundInfoOne;

  @NonNull
  public final CustomBoldTextView tvRefundInfoTwo;

  @NonNull
  public final CustomBoldTextView tvRefundInfoThree;

  @NonNull
  public final CustomBoldTextView tvRefundInfoFour;

  @NonNull
  public final CustomBoldTextView tvRefundInfoFive;

  @NonNull
  public final CustomBoldTextView tvRefundInfoSix;

  @NonNull
  public final CustomBoldTextView tvRefundInfoSeven;

  @NonNull
  public final CustomBoldTextView tvRefundInfoEight;

  /**
   * tvRefundHint, tvRefundRemarkText and tvRefundCode are plain TextView parameters placed between
   * the Info and Detail runs.
   */
  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRefundRemarkText;

  @NonNull
  public final TextView tvRefundCode;

  /**
   * Another run of eight same-typed parameters; the same position rule as the Info run applies.
   */
  @NonNull
  public final CustomBoldTextView tvRefundDetailOne;

  @NonNull
  public final CustomBoldTextView tvRefundDetailTwo;

  @NonNull
  public final CustomBoldTextView tvRefundDetailThree;

  @NonNull
  public final CustomBoldTextView tvRefundDetailFour;

  @NonNull
  public final CustomBoldTextView tvRefundDetailFive;

  @NonNull
  public final CustomBoldTextView tvRefundDetailSix;

  @NonNull
  public final CustomBoldTextView tvRefundDetailSeven;

  @NonNull
  public final CustomBoldTextView tvRefundDetailEight;

  /**
   * Labels One to Eight are all plain TextView, unlike the CustomBoldTextView runs before them.
   */
  @NonNull
  public final TextView tvRefundLabelOne;

  @NonNull
  public final TextView tvRefundLabelTwo;

  @NonNull
  public final TextView tvRefundLabelThree;

  @NonNull
  public final TextView tvRefundLabelFour;

  @NonNull
  public final TextView tvRefundLabelFive;

  @NonNull
  public final TextView tvRefundLabelSix;

  @NonNull
  public final TextView tvRefundLabelSeven;

  @NonNull
  public final TextView tvRefundLabelEight;

  /**
   * The Value run mixes types. One, Two, Four and Nine are CustomBoldTextView, while Three and
   * Five to Eight are TextView, so each parameter position accepts only its own class.
   */
  @NonNull
  public final CustomBoldTextView tvRefundValueOne;

  @NonNull
  public final CustomBoldTextView tvRefundValueTwo;

  @NonNull
  public final TextView tvRefundValueThree;

  @NonNull
  public final CustomBoldTextView tvRefundValueFour;

  @NonNull
  public final TextView tvRefundValueFive;

  @NonNull
  public final TextView tvRefundValueSix;

  @NonNull
  public final TextView tvRefundValueSeven;

  @NonNull
  public final TextView tvRefundValueEight;

  @NonNull
  public final CustomBoldTextView tvRefundValueNine;

  /**
   * First of the 48 fields in the second run. LGroup through groupServiceInfo are ten consecutive
   * LinearLayout parameters, so their order is checked only by position.
   */
  @NonNull
  public final LinearLayout LGroup;

  @NonNull
  public final LinearLayout addValueInfoLayout;

  @NonNull
  public final LinearLayout deviceOrderRefund;

  @NonNull
  public final LinearLayout effectiveDate;

  @NonNull
  public final LinearLayout effectiveTimes;

  @NonNull
  public final LinearLayout groupAddvalue;

  @NonNull
  public final LinearLayout groupGoods;

  @NonNull
  public final LinearLayout groupNormal;

  @NonNull
  public final LinearLayout groupService;

  @NonNull
  public final LinearLayout groupServiceInfo;

  /**
   * ivEmpty and ivTips are consecutive ImageView parameters and can be swapped without a compile
   * error.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTips;

  /**
   * The m-prefixed fields are public final view references like the rest and cannot be reassigned
   * after construction.
   */
  @NonNull
  public final LinearLayout mCheckInfo;

  /**
   * mDeviceAmount to mRefusalReason are eleven consecutive TextView parameters, the longest
   * same-typed run in the list.
   */
  @NonNull
  public final TextView mDeviceAmount;

  @NonNull
  public final TextView mDeviceName;

  @NonNull
  public final TextView mDevicePrice;

  @NonNull
  public final TextView mDeviceTruePay;

  @NonNull
  public final TextView mOrderCreateTime;

  @NonNull
  public final TextView mOrderId;

  @NonNull
  public final TextView mOrderTotalAmount;

  @NonNull
  public final TextView mPackageAmount;

  @NonNull
  public final TextView mRefundAmount;

  @NonNull
  public final TextView mRefundStatus;

  @NonNull
  public final TextView mRefusalReason;

  /**
   * A LinearLayout between TextView neighbours, so this position rejects a TextView argument.
   */
  @NonNull
  public final LinearLayout mRefusalReasonLayout;

  @NonNull
  public final TextView mReviewTime;

  @NonNull
  public final TextView mServiceAmount;

  @NonNull
  public final TextView mServiceStatus;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView packageEffectiveDate;

  /**
   * A LinearLayout, while the neighbouring packageEffectiveDate, packageUseTime and
   * packageUseTimes are TextView.
   */
  @NonNull
  public final LinearLayout packageEffectiveTime;

  @NonNull
  public final TextView packageUseTime;

  @NonNull
  public final TextView packageUseTimes;

  @NonNull
  public final TextView payment;

  /**
   * realAmount is a LinearLayout and realAmount1 a TextView; they are separate parameters that
   * receive separate views.
   */
  @NonNull
  public final LinearLayout realAmount;

  @NonNull
  public final TextView realAmount1;

  @NonNull
  public final LinearLayout realAmountLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final LinearLayout refundReasonLayout;

  /**
   * reviewTime is a LinearLayout, while mReviewTime above is a TextView; the two fields hold
   * different views.
   */
  @NonNull
  public final LinearLayout reviewTime;

  @NonNull
  public final LinearLayout serviceLongTimeToReceiveTitle;

  /**
   * serviceName, servicePrice, serviceTime and tvAddValueTitle are four consecutive TextView
   * parameters.
   */
  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView tvAddValueTitle;

  /**
   * The second ShapeTextView field, alongside stvRefundSubmit.
   */
  @NonNull
  public final ShapeTextView tvBack;

  /**
   * tvGoodsTitle and tvServiceTitle are the last two parameters, both TextView.
   */
  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvServiceTitle;

  public ActivityRefundDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRefundStatus, LinearLayout llRefundReason,
      LinearLayout llRefundAmount, CustomBoldTextView tvRefundStatus,
      CustomBoldTextView tvRefundReason, CustomBoldTextView tvRefundAmount, ImageView ivRefundIcon,
      LinearLayout llRefundProof, LinearLayout llRefundTime, LinearLayout llRefundNo,
      LinearLayout llRefundMethod, LinearLayout llRefundRemark, View dividerOne, View dividerTwo,
      View dividerThree, LinearLayout llRefundFee, LinearLayout llRefundDeposit,
      LinearLayout llRefundDiscount, LinearLayout llRefundTotal, LinearLayout llRefundCoupon,
      LinearLayout llRefundShipping, LinearLayout llRefundTax, LinearLayout llRefundPoints,
      RelativeLayout rlRefundFooter, LinearLayout llRefundButtons, LinearLayout llRefundContact,
      LinearLayout llRefundService, SmartRefreshLayout refreshLayout, RelativeLayout rlRefundTop,
      TextView tvRefundTitle, TextView tvRefundTip, TextView tvRefundDate,
      CustomBoldTextView tvRefundNote, ShapeTextView stvRefundSubmit,
      CustomBoldTextView tvRefundInfoOne, CustomBoldTextView tvRefundInfoTwo,
      CustomBoldTextView tvRefundInfoThree, CustomBoldTextView tvRefundInfoFour,
      CustomBoldTextView tvRefundInfoFive, CustomBoldTextView tvRefundInfoSix,
      CustomBoldTextView tvRefundInfoSeven, CustomBoldTextView tvRefundInfoEight,
      TextView tvRefundHint, TextView tvRefundRemarkText, TextView tvRefundCode,
      CustomBoldTextView tvRefundDetailOne, CustomBoldTextView tvRefundDetailTwo,
      CustomBoldTextView tvRefundDetailThree, CustomBoldTextView tvRefundDetailFour,
      CustomBoldTextView tvRefundDetailFive, CustomBoldTextView tvRefundDetailSix,
      CustomBoldTextView tvRefundDetailSeven, CustomBoldTextView tvRefundDetailEight,
      TextView tvRefundLabelOne, TextView tvRefundLabelTwo, TextView tvRefundLabelThree,
      TextView tvRefundLabelFour, TextView tvRefundLabelFive, TextView tvRefundLabelSix,
      TextView tvRefundLabelSeven, TextView tvRefundLabelEight, CustomBoldTextView tvRefundValueOne,
      CustomBoldTextView tvRefundValueTwo, TextView tvRefundValueThree,
      CustomBoldTextView tvRefundValueFour, TextView tvRefundValueFive, TextView tvRefundValueSix,
      TextView tvRefundValueSeven, TextView tvRefundValueEight, CustomBoldTextView tvRefundValueNine,
      LinearLayout LGroup,
      LinearLayout addValueInfoLayout,
      LinearLayout deviceOrderRefund,
      LinearLayout effectiveDate,
      LinearLayout effectiveTimes,
      LinearLayout groupAddvalue,
      LinearLayout groupGoods,
      LinearLayout groupNormal,
      LinearLayout groupService,
      LinearLayout groupServiceInfo,
      ImageView ivEmpty,
      ImageView ivTips,
      LinearLayout mCheckInfo,
      TextView mDeviceAmount,
      TextView mDeviceName,
      TextView mDevicePrice,
      TextView mDeviceTruePay,
      TextView mOrderCreateTime,
      TextView mOrderId,
      TextView mOrderTotalAmount,
      TextView mPackageAmount,
      TextView mRefundAmount,
      TextView mRefundStatus,
      TextView mRefusalReason,
      LinearLayout mRefusalReasonLayout,
      TextView mReviewTime,
      TextView mServiceAmount,
      TextView mServiceStatus,
      TextView orderPayTime,
      TextView packageEffectiveDate,
      LinearLayout packageEffectiveTime,
      TextView packageUseTime,
      TextView packageUseTimes,
      TextView payment,
      LinearLayout realAmount,
      TextView realAmount1,
      LinearLayout realAmountLayout,
      TextView reasonText,
      LinearLayout refundReasonLayout,
      LinearLayout reviewTime,
      LinearLayout serviceLongTimeToReceiveTitle,
      TextView serviceName,
      TextView servicePrice,
      TextView serviceTime,
      TextView tvAddValueTitle,
      ShapeTextView tvBack,
      TextView tvGoodsTitle,
      TextView tvServiceTitle) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, and it
    // reaches the ViewDataBinding constructor before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The 48 second-run fields are assigned first and the 70 first-run fields after. Each
    // assignment is independent, so only the parameter order matters, and Java requires every
    // final field to be assigned exactly once here.
    this.LGroup = LGroup;
    this.addValueInfoLayout = addValueInfoLayout;
    this.deviceOrderRefund = deviceOrderRefund;
    this.effectiveDate = effectiveDate;
    this.effectiveTimes = effectiveTimes;
    this.groupAddvalue = groupAddvalue;
    this.groupGoods = groupGoods;
    this.groupNormal = groupNormal;
    this.groupService = groupService;
    this.groupServiceInfo = groupServiceInfo;
    this.ivEmpty = ivEmpty;
    this.ivTips = ivTips;
    this.mCheckInfo = mCheckInfo;
    this.mDeviceAmount = mDeviceAmount;
    this.mDeviceName = mDeviceName;
    this.mDevicePrice = mDevicePrice;
    this.mDeviceTruePay = mDeviceTruePay;
    this.mOrderCreateTime = mOrderCreateTime;
    this.mOrderId = mOrderId;
    this.mOrderTotalAmount = mOrderTotalAmount;
    this.mPackageAmount = mPackageAmount;
    this.mRefundAmount = mRefundAmount;
    this.mRefundStatus = mRefundStatus;
    this.mRefusalReason = mRefusalReason;
    this.mRefusalReasonLayout = mRefusalReasonLayout;
    this.mReviewTime = mReviewTime;
    this.mServiceAmount = mServiceAmount;
    this.mServiceStatus = mServiceStatus;
    this.orderPayTime = orderPayTime;
    this.packageEffectiveDate = packageEffectiveDate;
    this.packageEffectiveTime = packageEffectiveTime;
    this.packageUseTime = packageUseTime;
    this.packageUseTimes = packageUseTimes;
    this.payment = payment;
    this.realAmount = realAmount;
    this.realAmount1 = realAmount1;
    this.realAmountLayout = realAmountLayout;
    this.reasonText = reasonText;
    this.refundReasonLayout = refundReasonLayout;
    this.reviewTime = reviewTime;
    this.serviceLongTimeToReceiveTitle = serviceLongTimeToReceiveTitle;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceTime = serviceTime;
    this.tvAddValueTitle = tvAddValueTitle;
    this.tvBack = tvBack;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvServiceTitle = tvServiceTitle;
    // The first run starts here and follows the field declaration order.
    this.llRefundStatus = llRefundStatus;
    this.llRefundReason = llRefundReason;
    this.llRefundAmount = llRefundAmount;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundAmount = tvRefundAmount;
    this.ivRefundIcon = ivRefundIcon;
    this.llRefundProof = llRefundProof;
    this.llRefundTime = llRefundTime;
    this.llRefundNo = llRefundNo;
    this.llRefundMethod = llRefundMethod;
    this.llRefundRemark = llRefundRemark;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.llRefundFee = llRefundFee;
    this.llRefundDeposit = llRefundDeposit;
    this.llRefundDiscount = llRefundDiscount;
    this.llRefundTotal = llRefundTotal;
    this.llRefundCoupon = llRefundCoupon;
    this.llRefundShipping = llRefundShipping;
    this.llRefundTax = llRefundTax;
    this.llRefundPoints = llRefundPoints;
    this.rlRefundFooter = rlRefundFooter;
    this.llRefundButtons = llRefundButtons;
    this.llRefundContact = llRefundContact;
    this.llRefundService = llRefundService;
    this.refreshLayout = refreshLayout;
    this.rlRefundTop = rlRefundTop;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRefundTip = tvRefundTip;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundNote = tvRefundNote;
    this.stvRefundSubmit = stvRefundSubmit;
    this.tvRefundInfoOne = tvRefundInfoOne;
    this.tvRefundInfoTwo = tvRefundInfoTwo;
    this.tvRefundInfoThree = tvRefundInfoThree;
    this.tvRefundInfoFour = tvRefundInfoFour;
    this.tvRefundInfoFive = tvRefundInfoFive;
    this.tvRefundInfoSix = tvRefundInfoSix;
    this.tvRefundInfoSeven = tvRefundInfoSeven;
    this.tvRefundInfoEight = tvRefundInfoEight;
    this.tvRefundHint = tvRefundHint;
    this.tvRefundRemarkText = tvRefundRemarkText;
    this.tvRefundCode = tvRefundCode;
    this.tvRefundDetailOne = tvRefundDetailOne;
    this.tvRefundDetailTwo = tvRefundDetailTwo;
    this.tvRefundDetailThree = tvRefundDetailThree;
    this.tvRefundDetailFour = tvRefundDetailFour;
    this.tvRefundDetailFive = tvRefundDetailFive;
    this.tvRefundDetailSix = tvRefundDetailSix;
    this.tvRefundDetailSeven = tvRefundDetailSeven;
    this.tvRefundDetailEight = tvRefundDetailEight;
    this.tvRefundLabelOne = tvRefundLabelOne;
    this.tvRefundLabelTwo = tvRefundLabelTwo;
    this.tvRefundLabelThree = tvRefundLabelThree;
    this.tvRefundLabelFour = tvRefundLabelFour;
    this.tvRefundLabelFive = tvRefundLabelFive;
    this.tvRefundLabelSix = tvRefundLabelSix;
    this.tvRefundLabelSeven = tvRefundLabelSeven;
    this.tvRefundLabelEight = tvRefundLabelEight;
    this.tvRefundValueOne = tvRefundValueOne;
    this.tvRefundValueTwo = tvRefundValueTwo;
    this.tvRefundValueThree = tvRefundValueThree;
    this.tvRefundValueFour = tvRefundValueFour;
    this.tvRefundValueFive = tvRefundValueFive;
    this.tvRefundValueSix = tvRefundValueSix;
    this.tvRefundValueSeven = tvRefundValueSeven;
    this.tvRefundValueEight = tvRefundValueEight;
    this.tvRefundValueNine = tvRefundValueNine;
  }

  @NonNull
  public static ActivityRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, forwarding through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached to any view group.
    return (ActivityRefundDetailsLayoutBinding)ViewDataBinding.<ActivityRefundDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_refund_details_layout, null, false, component);
  }

  @NonNull
  public static ActivityRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with activity_refund_details_layout; they
    // differ only in parent, attach flag and component.
    return (ActivityRefundDetailsLayoutBinding)ViewDataBinding.<ActivityRefundDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_refund_details_layout, root, attachToRoot, component);
  }

  public static ActivityRefundDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_refund_details_layout instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (ActivityRefundDetailsLayoutBinding)bind(component, view, R.layout.activity_refund_details_layout);
  }
}
