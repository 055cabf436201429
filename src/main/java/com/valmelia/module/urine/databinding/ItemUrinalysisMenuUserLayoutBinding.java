package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of item_urinalysis_menu_user_layout: one family member in the user menu.
 */
public abstract class ItemUrinalysisMenuUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  public ItemUrinalysisMenuUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivChoice, ImageView ivGender, RelativeLayout rootLayout, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivChoice = ivChoice;
    this.ivGender = ivGender;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUrinalysisMenuUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisMenuUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisMenuUserLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_menu_user_layout, null, false, component);
  }

  @NonNull
  public static ItemUrinalysisMenuUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisMenuUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisMenuUserLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_menu_user_layout, root, attachToRoot, component);
  }

  public static ItemUrinalysisMenuUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUrinalysisMenuUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUrinalysisMenuUserLayoutBinding)bind(component, view, R.layout.item_urinalysis_menu_user_layout);
  }
}
