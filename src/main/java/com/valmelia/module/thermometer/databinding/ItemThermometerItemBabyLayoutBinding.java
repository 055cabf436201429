/*
 * Holds the views of the item_thermometer_item_baby_layout layout as final fields, so a list row
 * can show a picture, gender icon, name and selection bubble without looking up ids. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with this layout's resource id. The concrete subclass the runtime
 * returns supplies the found views to the constructor, which stores them in final fields.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.ui.view.SelectBubbleView;
import com.valmelia.module.thermometer.R;

public abstract class ItemThermometerItemBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root of the row. The constructor receives it as the parameter named layout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * A SelectBubbleView placed inside selectLayout. Both are exposed so that code can change either
   * the bubble itself or its container.
   */
  @NonNull
  public final SelectBubbleView selectBubble;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * The subclass passes the views in this order, already cast to these types.
   */
  public ItemThermometerItemBabyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGender, ImageView ivPic, LinearLayout layout,
      SelectBubbleView selectBubble, LinearLayout selectLayout, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.itemLayout = layout;
    this.selectBubble = selectBubble;
    this.selectLayout = selectLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemThermometerItemBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a RecyclerView row, pass the parent and false, because the RecyclerView adds the item view
   * itself.
   */
  @NonNull
  public static ItemThermometerItemBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThermometerItemBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThermometerItemBabyLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_item_baby_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThermometerItemBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThermometerItemBabyLayoutBinding>inflateInternal(inflater, R.layout.item_thermometer_item_baby_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component,
   * instead of inflating a new one.
   */
  public static ItemThermometerItemBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermometerItemBabyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThermometerItemBabyLayoutBinding)bind(component, view, R.layout.item_thermometer_item_baby_layout);
  }
}
