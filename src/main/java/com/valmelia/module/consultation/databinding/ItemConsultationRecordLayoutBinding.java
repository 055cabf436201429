/*
 * Gives typed access to the eleven views of the item_consultation_record_layout layout: text for
 * time, state, name, price and two button labels, an image, two divider views and the LinearLayout
 * root. Instances come from inflate or bind. The overloads without a component add
 * DataBindingUtil's default component and reach the library through the deprecated overloads with
 * the fixed layout id. The subclass locates the views and hands them to the constructor, which
 * stores them in the final fields that adapter code reads and writes.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.consultation.R;

public abstract class ItemConsultationRecordLayoutBinding extends ViewDataBinding {
  /**
   * Found under the layout id tvBtn1; button2Text below is found under tvBtn2, so the field names
   * do not follow the XML ids.
   */
  @NonNull
  public final CustomBoldTextView button1Text;

  @NonNull
  public final CustomBoldTextView button2Text;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CustomBoldTextView tvPrice;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTime2;

  /**
   * The parameter order differs from the field order: ivPic, rootLayout, line1, line2, the two
   * button texts, tvName, tvPrice, tvState, tvTime, tvTime2. The subclass passes arguments in this
   * order, so adding or moving a view means changing both.
   */
  public ItemConsultationRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, LinearLayout rootLayout, View line1, View line2,
      CustomBoldTextView button1Text, CustomBoldTextView button2Text, AppCompatTextView tvName,
      CustomBoldTextView tvPrice, CustomBoldTextView tvState, TextView tvTime,
      AppCompatTextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1Text = button1Text;
    this.button2Text = button2Text;
    this.ivPic = ivPic;
    this.line1 = line1;
    this.line2 = line2;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @NonNull
  public static ItemConsultationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false applies the parent's layout params without adding the view,
    // the usual form for a list item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is built, so the type argument must match
    // item_consultation_record_layout.
    return ViewDataBinding.<ItemConsultationRecordLayoutBinding>inflateInternal(inflater, R.layout.item_consultation_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationRecordLayoutBinding>inflateInternal(inflater, R.layout.item_consultation_record_layout, null, false, component);
  }

  public static ItemConsultationRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultationRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library's ViewDataBinding result is downcast
    // to this type.
    return (ItemConsultationRecordLayoutBinding)bind(component, view, R.layout.item_consultation_record_layout);
  }
}
