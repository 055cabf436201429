/*
 * Gives typed access to nineteen views of item_my_device_layout, among them a card, several
 * containers, three plain View lines and a set of bold text views, and offers static factories
 * that bind an existing view or inflate the layout. The root view has no field here; the subclass
 * keeps it. Factories without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overload that takes one, which hands R.layout.item_my_device_layout to
 * ViewDataBinding and casts the result.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

public abstract class ItemMyDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView boxManager;

  /**
   * Holds the view whose id is cardView2, not one named cardView; the subclass passes slot 1 here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomBoldTextView customBoldTextView2;

  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final ConstraintLayout layoutManager;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * line1 to line3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomBoldTextView tvDeviceCode;

  @NonNull
  public final CustomBoldTextView tvDeviceInfo;

  @NonNull
  public final CustomBoldTextView tvDeviceName;

  @NonNull
  public final CustomBoldTextView tvFactorySetting;

  @NonNull
  public final CustomBoldTextView tvMoneyReturn;

  @NonNull
  public final CustomBoldTextView tvReplace;

  @NonNull
  public final CustomBoldTextView tvReturn;

  @NonNull
  public final CustomBoldTextView tvSetting;

  @NonNull
  public final CustomBoldTextView tvSettingTitle;

  /**
   * Parameters run in alphabetical field order, not the slot order of the id map, and most share
   * the CustomBoldTextView type, so swapping two of them compiles but wires the wrong view.
   */
  public ItemMyDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView boxManager, CardView cardView, CustomBoldTextView customBoldTextView2,
      ConstraintLayout layoutBox, ConstraintLayout layoutManager, LinearLayout layoutSetting,
      View line1, View line2, View line3, LinearLayout linearLayout2, CustomBoldTextView tvDeviceCode,
      CustomBoldTextView tvDeviceInfo, CustomBoldTextView tvDeviceName,
      CustomBoldTextView tvFactorySetting, CustomBoldTextView tvMoneyReturn,
      CustomBoldTextView tvReplace, CustomBoldTextView tvReturn, CustomBoldTextView tvSetting,
      CustomBoldTextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxManager = boxManager;
    this.cardView = cardView;
    this.customBoldTextView2 = customBoldTextView2;
    this.layoutBox = layoutBox;
    this.layoutManager = layoutManager;
    this.layoutSetting = layoutSetting;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout2 = linearLayout2;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvFactorySetting = tvFactorySetting;
    this.tvMoneyReturn = tvMoneyReturn;
    this.tvReplace = tvReplace;
    this.tvReturn = tvReturn;
    this.tvSetting = tvSetting;
    this.tvSettingTitle = tvSettingTitle;
  }

  public static ItemMyDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_my_device_layout, so that ViewDataBinding builds a
    // binding of this type.
    return (ItemMyDeviceLayoutBinding)bind(component, view, R.layout.item_my_device_layout);
  }

  @NonNull
  public static ItemMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also receives the
    // inflated view as a child.
    return (ItemMyDeviceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_device_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyDeviceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_device_layout, null, false, component);
  }
}
