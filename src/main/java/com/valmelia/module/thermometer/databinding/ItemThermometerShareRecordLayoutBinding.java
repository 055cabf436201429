/*
 * Holds typed references to the views of the share-record item layout: two ImageView, four
 * CustomBoldTextView and two TextView fields, including tvPhone, which the record-list binding
 * lacks. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_thermometer_share_record_layout, and bind overloads end in ViewDataBinding.bind
 * with the same id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are final and assigned only in the constructor.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

public abstract class ItemThermometerShareRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CustomBoldTextView tvDuration;

  @NonNull
  public final CustomBoldTextView tvMax;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must keep this parameter order. tvDuration, tvMax, tvName and tvState share a type,
   * as do tvPhone and tvTime, so a swap compiles but wires the wrong view.
   */
  public ItemThermometerShareRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGender, ImageView ivPic, CustomBoldTextView tvDuration,
      CustomBoldTextView tvMax, CustomBoldTextView tvName, TextView tvPhone,
      CustomBoldTextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.tvDuration = tvDuration;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemThermometerShareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent, through the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerShareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout_ attributes go unresolved, and
    // the caller must add getRoot() to a container.
    return (ItemThermometerShareRecordLayoutBinding)androidx.databinding.ViewDataBinding.<ItemThermometerShareRecordLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_share_record_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemThermometerShareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes that parent's layout params but stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerShareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the view is already inside root on return.
    return (ItemThermometerShareRecordLayoutBinding)androidx.databinding.ViewDataBinding.<ItemThermometerShareRecordLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_share_record_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemThermometerShareRecordLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermometerShareRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of item_thermometer_share_record_layout, since the lookup is keyed
    // by that id.
    return (ItemThermometerShareRecordLayoutBinding)bind(bindingComponent, view, R.layout.item_thermometer_share_record_layout);
  }
}
