/*
 * Holds typed references to 41 views and gives the static entry points to obtain them. The inflate
 * overloads build a new tree from R.layout.item_service_approve_details_layout, and the bind
 * overloads wrap a tree already inflated from it. The non-deprecated overloads fetch the default
 * component from DataBindingUtil and forward to the deprecated ones, which call ViewDataBinding.
 * There is no root field here; the subclass keeps the root itself. Every field is final and set
 * once by the constructor from views the subclass has already located.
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

public abstract class ItemZalmeZaDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView contentPackageDate;

  @NonNull
  public final CustomBoldTextView contentPackageStart;

  @NonNull
  public final CustomBoldTextView contentPackageTimes;

  /**
   * Fed from slot 1 by the subclass, the first view in its ID table.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Held as a plain View, like the other line fields, so only View methods apply without a cast.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View linePackageStart;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll17;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPackageDate;

  @NonNull
  public final LinearLayout llPackageStart;

  @NonNull
  public final LinearLayout llPackageTimer;

  /**
   * The subclass supplies this from slot 39, directly before tvOrder and tvQuery in its table.
   */
  @NonNull
  public final LinearLayout llQueryOrder;

  @NonNull
  public final TextView titlePackageStart;

  @NonNull
  public final TextView titlePackageTimes;

  @NonNull
  public final CustomBoldTextView tvContent10;

  @NonNull
  public final CustomBoldTextView tvContent11;

  @NonNull
  public final CustomBoldTextView tvContent12;

  @NonNull
  public final CustomBoldTextView tvContent17;

  @NonNull
  public final CustomBoldTextView tvContent7;

  @NonNull
  public final CustomBoldTextView tvContent8;

  @NonNull
  public final CustomBoldTextView tvContent9;

  /**
   * A plain TextView, while tvQuery below is a CustomBoldTextView, so casts in the subclass must
   * keep these two types apart.
   */
  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final CustomBoldTextView tvQuery;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle17;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Copies each argument into the field of the same name. The subclass passes views by position,
   * so the parameter order here and its cast order must change together.
   */
  public ItemZalmeZaDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldTextView contentPackageDate,
      CustomBoldTextView contentPackageStart, CustomBoldTextView contentPackageTimes,
      LinearLayout layout2, View line10, View line11, View line12, View line7, View line8,
      View line9, View linePackageStart, LinearLayout ll10, LinearLayout ll11, LinearLayout ll12,
      LinearLayout ll17, LinearLayout ll7, LinearLayout ll8, LinearLayout ll9, LinearLayout llDate,
      LinearLayout llPackageDate, LinearLayout llPackageStart, LinearLayout llPackageTimer,
      LinearLayout llQueryOrder, TextView titlePackageStart, TextView titlePackageTimes,
      CustomBoldTextView tvContent10, CustomBoldTextView tvContent11,
      CustomBoldTextView tvContent12, CustomBoldTextView tvContent17,
      CustomBoldTextView tvContent7, CustomBoldTextView tvContent8, CustomBoldTextView tvContent9,
      TextView tvOrder, CustomBoldTextView tvQuery, TextView tvTitle10, TextView tvTitle11,
      TextView tvTitle12, TextView tvTitle17, TextView tvTitle7, TextView tvTitle8,
      TextView tvTitle9) {
    // _localFieldCount is the number of observable local fields; the subclass passes 0, so none
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPackageDate = contentPackageDate;
    this.contentPackageStart = contentPackageStart;
    this.contentPackageTimes = contentPackageTimes;
    this.layout2 = layout2;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.linePackageStart = linePackageStart;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll17 = ll17;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llDate = llDate;
    this.llPackageDate = llPackageDate;
    this.llPackageStart = llPackageStart;
    this.llPackageTimer = llPackageTimer;
    this.llQueryOrder = llQueryOrder;
    this.titlePackageStart = titlePackageStart;
    this.titlePackageTimes = titlePackageTimes;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent17 = tvContent17;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvOrder = tvOrder;
    this.tvQuery = tvQuery;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle17 = tvTitle17;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  @NonNull
  public static ItemZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, LayoutInflater takes layout params from it. attachToRoot says whether the new
    // tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is item_service_approve_details_layout, and the binding inflateInternal
    // returns for it is typed as this class.
    return ViewDataBinding.<ItemZalmeZaDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_service_approve_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call with a null root and attachToRoot false, so the caller must add the returned
    // root view to a parent.
    return ViewDataBinding.<ItemZalmeZaDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_service_approve_details_layout, null, false, component);
  }

  public static ItemZalmeZaDetailsLayoutBinding bind(@NonNull View view) {
    // For a tree inflated outside these methods; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZalmeZaDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from item_service_approve_details_layout, the ID passed to
    // bind.
    return (ItemZalmeZaDetailsLayoutBinding)bind(component, view, R.layout.item_service_approve_details_layout);
  }
}
