/*
 * Gives typed access to six views of item_thermometer_bluetooth_search_layout, including the root
 * as rootLayout, and offers static factories that bind an existing view or inflate the layout.
 * Factories without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one, which hands the layout id to ViewDataBinding and
 * casts the result.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;

public abstract class ItemThermometerBluetoothSearchLayoutBinding extends ViewDataBinding {
  /**
   * Typed as CustomBoldTextView rather than a button class.
   */
  @NonNull
  public final CustomBoldTextView btnConnect;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * tvAddress and tvLast are plain TextView, unlike the bold tvName.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * Parameters are in alphabetical order; the subclass maps slots to them, for example slot 2 to
   * btnConnect.
   */
  public ItemThermometerBluetoothSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldTextView btnConnect, ImageView ivPic,
      ConstraintLayout rootLayout, TextView tvAddress, TextView tvLast, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvLast = tvLast;
    this.tvName = tvName;
  }

  public static ItemThermometerBluetoothSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermometerBluetoothSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_thermometer_bluetooth_search_layout.
    return (ItemThermometerBluetoothSearchLayoutBinding)bind(component, view, R.layout.item_thermometer_bluetooth_search_layout);
  }

  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also receives the
    // inflated view as a child.
    return (ItemThermometerBluetoothSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thermometer_bluetooth_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemThermometerBluetoothSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thermometer_bluetooth_search_layout, null, false, component);
  }
}
