/*
 * Gives typed access to the eight id-bearing views of activity_light_setting_layout: two
 * ImageViews, five CustomBoldTextViews and one plain TextView. The constructor takes them in
 * alphabetical field order, and the concrete subclass pulls each one from its mapped view array.
 * Static inflate overloads create the view tree, and bind attaches to an existing one. The
 * overloads without a component use DataBindingUtil's default component and forward to those that
 * take one, which pass R.layout.activity_light_setting_layout to ViewDataBinding.
 */
package com.valmelia.module.light.databinding;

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
import com.valmelia.module.light.R;

public abstract class ActivityLightSettingLayoutBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, this field is an ImageView, as is tvMinus.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final CustomBoldTextView tvHigh;

  @NonNull
  public final CustomBoldTextView tvLow;

  @NonNull
  public final CustomBoldTextView tvMedium;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final CustomBoldTextView tvTime;

  /**
   * A plain TextView, unlike the CustomBoldTextView fields around it.
   */
  @NonNull
  public final TextView tvTimeTest;

  @NonNull
  public final CustomBoldTextView tvVersion;

  /**
   * Parameter order here is alphabetical by field, which differs from the index order the subclass
   * uses in its mapped array.
   */
  public ActivityLightSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvAdd, CustomBoldTextView tvHigh, CustomBoldTextView tvLow,
      CustomBoldTextView tvMedium, ImageView tvMinus, CustomBoldTextView tvTime, TextView tvTimeTest,
      CustomBoldTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvMinus = tvMinus;
    this.tvTime = tvTime;
    this.tvTimeTest = tvTimeTest;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; every other inflate overload
    // ends here or in the two-argument component form.
    return ViewDataBinding.<ActivityLightSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_light_setting_layout, root, attachToRoot, component);
  }

  public static ActivityLightSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_light_setting_layout, null, false, component);
  }

  @Deprecated
  public static ActivityLightSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (ActivityLightSettingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_light_setting_layout);
  }
}
