/*
 * Holds the views of the item_menu_baby_layout layout as final fields, so item code can set the
 * picture, gender icon, name, self label and choice mark without looking up ids. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with this layout's resource id. The runtime returns a concrete
 * subclass, and its constructor assigns every field in one pass.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

public abstract class ItemMenuBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root of the item. The constructor receives it as the parameter named layout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Typed as a plain View, so only general View calls, such as setting visibility, are available
   * on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvSelf;

  /**
   * The subclass passes the views in this order, already cast. The Impl in this package passes 0
   * for _localFieldCount because it observes no children.
   */
  public ItemMenuBabyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, ImageView ivGender, ImageView ivPic, ConstraintLayout layout,
      View line, ConstraintLayout picLayout, CustomBoldTextView tvName, AppStyleTextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.itemLayout = layout;
    this.line = line;
    this.picLayout = picLayout;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a RecyclerView row, pass the parent and false, because the RecyclerView adds the item view
   * itself.
   */
  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBabyLayoutBinding>inflateInternal(inflater, R.layout.item_menu_baby_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBabyLayoutBinding>inflateInternal(inflater, R.layout.item_menu_baby_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemMenuBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBabyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBabyLayoutBinding)bind(component, view, R.layout.item_menu_baby_layout);
  }
}
