/*
 * Holds the views of the item_thermometer_bluetooth_search_layout layout as final fields, so a row
 * can show a device's picture, name, address and last-seen text without looking up ids. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The concrete subclass the runtime builds passes the found views into
 * the constructor, which assigns them once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

public abstract class ItemThermometerBluetoothSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * The root of the row. The constructor receives it as the parameter named layout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * The parameter order must match the casts in the subclass: image, root, address, last, name.
   */
  public ItemThermometerBluetoothSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ConstraintLayout layout, TextView tvAddress,
      TextView tvLast, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.itemLayout = layout;
    this.tvAddress = tvAddress;
    this.tvLast = tvLast;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a RecyclerView row, pass the parent and false, because the RecyclerView adds the item view
   * itself.
   */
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
    return ViewDataBinding.<ItemThermometerBluetoothSearchLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_bluetooth_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThermometerBluetoothSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemThermometerBluetoothSearchLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_bluetooth_search_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemThermometerBluetoothSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermometerBluetoothSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThermometerBluetoothSearchLayoutBinding)bind(component, view, R.layout.item_thermometer_bluetooth_search_layout);
  }
}
