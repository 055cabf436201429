/*
 * Gives typed access to the eight views of item_menu_baby_layout through final fields and offers
 * static factories that bind an existing view or inflate the layout. Factories without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that
 * takes one, which passes the layout id to ViewDataBinding and casts the result.
 */
package com.valmelia.module.device.databinding;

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
import com.valmelia.module.device.R;

public abstract class ItemMenuBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvSelf;

  /**
   * Only stores views a subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemMenuBabyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, ImageView ivGender, ImageView ivPic, ConstraintLayout rootLayout, View line,
      ConstraintLayout picLayout, CustomBoldTextView tvName, AppStyleTextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
    this.line = line;
    this.picLayout = picLayout;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  public static ItemMenuBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBabyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding for item_menu_baby_layout, which holds
    // when view was inflated from that layout.
    return (ItemMenuBabyLayoutBinding)bind(component, view, R.layout.item_menu_baby_layout);
  }

  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, only when attachToRoot is true,
    // also receives it as a child.
    return (ItemMenuBabyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_baby_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMenuBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMenuBabyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_baby_layout, null, false, component);
  }
}
