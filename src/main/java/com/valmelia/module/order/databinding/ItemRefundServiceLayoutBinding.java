/*
 * Holds typed references to 31 views of the refund-service item layout and offers the static ways
 * to obtain them. The inflate overloads build a new tree from R.layout.item_refund_service_layout,
 * and the bind overloads wrap a tree that is already inflated. The non-deprecated overloads fetch
 * the default component from DataBindingUtil and forward to the deprecated ones, which hand off to
 * ViewDataBinding. Each field is final and filled once by the constructor, which a subclass calls
 * with views it has already located.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public abstract class ItemRefundServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView1;

  @NonNull
  public final CustomBoldTextView contentPackageDate;

  @NonNull
  public final CustomBoldTextView contentPackageStart;

  @NonNull
  public final CustomBoldTextView contentPackageTimes;

  /**
   * The only EditText field, so it is the one view here whose text the user can edit.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The subclass passes slot 0 of its mapped array here, which is the root of the tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View linePackageStart;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPackageDate;

  @NonNull
  public final LinearLayout llPackageStart;

  @NonNull
  public final LinearLayout llPackageTimer;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titlePackageStart;

  @NonNull
  public final TextView titlePackageTimes;

  @NonNull
  public final CustomBoldTextView tvAppeal;

  @NonNull
  public final TextView tvAppealTitle;

  @NonNull
  public final CustomBoldTextView tvContent1;

  @NonNull
  public final CustomBoldTextView tvContent2;

  @NonNull
  public final CustomBoldTextView tvContent3;

  @NonNull
  public final CustomBoldTextView tvContent4;

  @NonNull
  public final CustomBoldTextView tvLayoutTitle2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Stores each argument in the field of the same name. The subclass supplies views by position,
   * so reordering these parameters without reordering its casts would put views in the wrong
   * fields or fail a cast.
   */
  public ItemRefundServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addView1, CustomBoldTextView contentPackageDate,
      CustomBoldTextView contentPackageStart, CustomBoldTextView contentPackageTimes, EditText et,
      ImageView ivCheck2, ImageView ivSelect, LinearLayout rootLayout, View line4,
      View linePackageStart, LinearLayout ll4, LinearLayout llCheck2, LinearLayout llDate,
      LinearLayout llEdit, LinearLayout llPackageDate, LinearLayout llPackageStart,
      LinearLayout llPackageTimer, LinearLayout llSelect, TextView title1,
      TextView titlePackageStart, TextView titlePackageTimes, CustomBoldTextView tvAppeal,
      TextView tvAppealTitle, CustomBoldTextView tvContent1, CustomBoldTextView tvContent2,
      CustomBoldTextView tvContent3, CustomBoldTextView tvContent4,
      CustomBoldTextView tvLayoutTitle2, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
    // _localFieldCount sets how many observable local fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addView1 = addView1;
    this.contentPackageDate = contentPackageDate;
    this.contentPackageStart = contentPackageStart;
    this.contentPackageTimes = contentPackageTimes;
    this.et = et;
    this.ivCheck2 = ivCheck2;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.line4 = line4;
    this.linePackageStart = linePackageStart;
    this.ll4 = ll4;
    this.llCheck2 = llCheck2;
    this.llDate = llDate;
    this.llEdit = llEdit;
    this.llPackageDate = llPackageDate;
    this.llPackageStart = llPackageStart;
    this.llPackageTimer = llPackageTimer;
    this.llSelect = llSelect;
    this.title1 = title1;
    this.titlePackageStart = titlePackageStart;
    this.titlePackageTimes = titlePackageTimes;
    this.tvAppeal = tvAppeal;
    this.tvAppealTitle = tvAppealTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvLayoutTitle2 = tvLayoutTitle2;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @NonNull
  public static ItemRefundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload, so the tree is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, LayoutInflater takes layout params from it, and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout ID with the component and returns its binding. The
    // type argument fixes the return type as this class.
    return ViewDataBinding.<ItemRefundServiceLayoutBinding>inflateInternal(inflater, R.layout.item_refund_service_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRefundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned tree
    // has no parent.
    return ViewDataBinding.<ItemRefundServiceLayoutBinding>inflateInternal(inflater, R.layout.item_refund_service_layout, null, false, component);
  }

  public static ItemRefundServiceLayoutBinding bind(@NonNull View view) {
    // Binds a view that was inflated some other way, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_refund_service_layout, the layout ID passed
    // to ViewDataBinding.bind.
    return (ItemRefundServiceLayoutBinding)bind(component, view, R.layout.item_refund_service_layout);
  }
}
