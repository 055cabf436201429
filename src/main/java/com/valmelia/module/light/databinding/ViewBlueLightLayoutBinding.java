/*
 * Holds final references to the twenty-two id-tagged views of view_blue_light_layout: four
 * ImageViews, five LinearLayouts, nine CustomBoldTextViews and four plain TextViews. The class is
 * abstract, so a subclass fills these fields once through the constructor, and callers then reach
 * views by field instead of looking them up by id. The static inflate methods create the tree from
 * the layout id, and bind wraps a tree that already exists. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads, which call the
 * ViewDataBinding base class.
 */
package com.valmelia.module.light.databinding;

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

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.light.R;

public abstract class ViewBlueLightLayoutBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are both sorted by name, case-sensitively. That is why tvHH
   * comes before tvHigh, so a new view needs the matching place in both lists.
   */
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llSelectPower;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The field's type must match the class the layout declares for that view, because the subclass
   * casts to it.
   */
  @NonNull
  public final CustomBoldTextView tvHH;

  @NonNull
  public final CustomBoldTextView tvHigh;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final CustomBoldTextView tvLow;

  @NonNull
  public final CustomBoldTextView tvMM;

  @NonNull
  public final CustomBoldTextView tvMedium;

  @NonNull
  public final CustomBoldTextView tvPoint1;

  @NonNull
  public final CustomBoldTextView tvPoint2;

  @NonNull
  public final CustomBoldTextView tvSS;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final CustomBoldTextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final LinearLayout valueLayout;

  /**
   * The parameters follow the field order exactly, and each one is stored unchanged.
   */
  public ViewBlueLightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, ImageView ivBluetooth, ImageView ivLight, ImageView ivTemperature,
      LinearLayout llBg, LinearLayout llSelectPower, LinearLayout llTemperature, LinearLayout llTime,
      CustomBoldTextView tvHH, CustomBoldTextView tvHigh, TextView tvInterval,
      CustomBoldTextView tvLow, CustomBoldTextView tvMM, CustomBoldTextView tvMedium,
      CustomBoldTextView tvPoint1, CustomBoldTextView tvPoint2, CustomBoldTextView tvSS,
      TextView tvState, TextView tvTemperature, CustomBoldTextView tvTemperatureUnit,
      TextView tvTimeTitle, LinearLayout valueLayout) {
    // The base class keeps the root and the component, while this class only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivBluetooth = ivBluetooth;
    this.ivLight = ivLight;
    this.ivTemperature = ivTemperature;
    this.llBg = llBg;
    this.llSelectPower = llSelectPower;
    this.llTemperature = llTemperature;
    this.llTime = llTime;
    this.tvHH = tvHH;
    this.tvHigh = tvHigh;
    this.tvInterval = tvInterval;
    this.tvLow = tvLow;
    this.tvMM = tvMM;
    this.tvMedium = tvMedium;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvSS = tvSS;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTimeTitle = tvTimeTitle;
    this.valueLayout = valueLayout;
  }

  @NonNull
  public static ViewBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBlueLightLayoutBinding>inflateInternal(inflater, R.layout.view_blue_light_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like a null root with attachToRoot false, which gives a detached tree.
    return ViewDataBinding.<ViewBlueLightLayoutBinding>inflateInternal(inflater, R.layout.view_blue_light_layout, null, false, component);
  }

  public static ViewBlueLightLayoutBinding bind(@NonNull View view) {
    // bind does not inflate anything, so the view passed in must already be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlueLightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation class, and the cast returns it as this abstract
    // type.
    return (ViewBlueLightLayoutBinding)bind(component, view, R.layout.view_blue_light_layout);
  }
}
