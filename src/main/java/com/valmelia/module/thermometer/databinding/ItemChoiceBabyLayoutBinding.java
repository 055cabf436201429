/*
 * Exposes the eight views of the item_choice_baby_layout list item: a picture, a gender icon, an
 * edit icon, text views for name, start, time and current, and the ConstraintLayout that holds
 * them. A concrete subclass supplies the views through the constructor, which keeps them in final
 * fields. The inflate and bind overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass R.layout.item_choice_baby_layout to
 * inflateInternal or to the base bind.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

public abstract class ItemChoiceBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView ivCurrent;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvStart;

  @NonNull
  public final TextView tvTime;

  public ItemChoiceBabyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView ivCurrent, ImageView ivEdit, ImageView ivGender, ImageView ivPic,
      ConstraintLayout layout, CustomBoldTextView tvName, CustomBoldTextView tvStart,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrent = ivCurrent;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.layout = layout;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemChoiceBabyLayoutBinding>inflateInternal(inflater, R.layout.item_choice_baby_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a parent.
    return androidx.databinding.ViewDataBinding.<ItemChoiceBabyLayoutBinding>inflateInternal(inflater, R.layout.item_choice_baby_layout, null, false, component);
  }

  @NonNull
  public static ItemChoiceBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceBabyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceBabyLayoutBinding)bind(component, view, R.layout.item_choice_baby_layout);
  }
}
