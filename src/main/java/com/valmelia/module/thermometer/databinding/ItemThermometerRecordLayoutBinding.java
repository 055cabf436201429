/*
 * Holds typed references to the views of the record-list item layout and creates them by inflating
 * or binding that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_thermometer_record_layout, and every bind overload ends in ViewDataBinding.bind
 * with the same id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set only by the
 * constructor, so a caller reads them right after inflation to fill in text and images and to
 * attach click handlers.
 */
package com.valmelia.module.thermometer.databinding;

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
import com.valmelia.module.thermometer.R;

public abstract class ItemThermometerRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgCollect;

  @NonNull
  public final LinearLayout btCollect;

  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final LinearLayout btUpload;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final CustomBoldTextView tvDuration;

  @NonNull
  public final CustomBoldTextView tvMax;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass the views in exactly this parameter order. Several share a type (five
   * LinearLayout and four CustomBoldTextView), so swapping two of them would still compile but
   * wire the wrong view to the field.
   */
  public ItemThermometerRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bgCollect, LinearLayout btCollect,
      LinearLayout btDelete, LinearLayout btShare, LinearLayout btUpload, ImageView ivGender,
      ImageView ivPic, LinearLayout layout, View line, TextView tvCollect,
      CustomBoldTextView tvDuration, CustomBoldTextView tvMax, CustomBoldTextView tvName,
      CustomBoldTextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCollect = bgCollect;
    this.btCollect = btCollect;
    this.btDelete = btDelete;
    this.btShare = btShare;
    this.btUpload = btUpload;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.layout = layout;
    this.line = line;
    this.tvCollect = tvCollect;
    this.tvDuration = tvDuration;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, through the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any container, and the caller must add getRoot() to a parent itself.
    return (ItemThermometerRecordLayoutBinding)androidx.databinding.ViewDataBinding.<ItemThermometerRecordLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_record_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, as in a list adapter, the root gets layout params from
    // the parent but is left for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is already added to root when this returns.
    return (ItemThermometerRecordLayoutBinding)androidx.databinding.ViewDataBinding.<ItemThermometerRecordLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_record_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemThermometerRecordLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermometerRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of item_thermometer_record_layout, because the lookup is keyed by
    // that layout id.
    return (ItemThermometerRecordLayoutBinding)bind(bindingComponent, view, R.layout.item_thermometer_record_layout);
  }
}
