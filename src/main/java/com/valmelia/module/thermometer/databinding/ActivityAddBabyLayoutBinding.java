/*
 * Holds typed references to the eighteen views with ids in R.layout.activity_add_baby_layout, so
 * callers reach them as final fields instead of finding them by id. Both ways of creating it carry
 * the layout id into ViewDataBinding: the inflate overloads go through inflateInternal and the
 * bind overloads go through bind. Each returns an object whose constructor has set all fields
 * once. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads that take one.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.thermometer.R;

public abstract class ActivityAddBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llBirthTime;

  @NonNull
  public final LinearLayout llBirthWeek;

  @NonNull
  public final LinearLayout llBirthWeight;

  @NonNull
  public final LinearLayout llName;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout ll fields, so the value passed in must
   * be that class.
   */
  @NonNull
  public final ConstraintLayout llPic;

  @NonNull
  public final CustomBoldTextView tvBirthTime;

  @NonNull
  public final CustomBoldTextView tvBirthWeek;

  @NonNull
  public final CustomBoldTextView tvBoy;

  /**
   * The only ShapeTextView here; every other tv field is a CustomBoldTextView.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final CustomBoldTextView tvGirl;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvWeight;

  /**
   * Stores each argument in the field of the same name. The argument order must match the casts
   * the subclass passes, because two views of the same type in swapped positions would land in
   * each other's fields without any error. _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  public ActivityAddBabyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultLayout, LinearLayout infoLayout, ImageView ivChoice, ImageView ivHelp,
      ImageView ivPic, ImageView ivTips, LinearLayout llBirthTime, LinearLayout llBirthWeek,
      LinearLayout llBirthWeight, LinearLayout llName, ConstraintLayout llPic,
      CustomBoldTextView tvBirthTime, CustomBoldTextView tvBirthWeek, CustomBoldTextView tvBoy,
      ShapeTextView tvConfirm, CustomBoldTextView tvGirl, CustomBoldTextView tvName,
      CustomBoldTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.infoLayout = infoLayout;
    this.ivChoice = ivChoice;
    this.ivHelp = ivHelp;
    this.ivPic = ivPic;
    this.ivTips = ivTips;
    this.llBirthTime = llBirthTime;
    this.llBirthWeek = llBirthWeek;
    this.llBirthWeight = llBirthWeight;
    this.llName = llName;
    this.llPic = llPic;
    this.tvBirthTime = tvBirthTime;
    this.tvBirthWeek = tvBirthWeek;
    this.tvBoy = tvBoy;
    this.tvConfirm = tvConfirm;
    this.tvGirl = tvGirl;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityAddBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and attachToRoot false, so the
    // caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_add_baby_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_add_baby_layout, null, false, component);
  }

  public static ActivityAddBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBabyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by the layout id, and the cast assumes
    // view is the root of an inflated activity_add_baby_layout.
    return (ActivityAddBabyLayoutBinding)bind(component, view, R.layout.activity_add_baby_layout);
  }
}
