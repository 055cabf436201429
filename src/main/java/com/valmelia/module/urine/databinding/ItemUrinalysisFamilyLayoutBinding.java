package com.valmelia.module.urine.databinding;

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

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of item_urinalysis_family_layout: one family member.
 */
public abstract class ItemUrinalysisFamilyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivEdit;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppStyleTextView tvAge;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvSelf;

  public ItemUrinalysisFamilyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivEdit, ImageView ivPic, ConstraintLayout rootLayout, AppStyleTextView tvAge, CustomBoldTextView tvName, AppStyleTextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ItemUrinalysisFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisFamilyLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_family_layout, null, false, component);
  }

  @NonNull
  public static ItemUrinalysisFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisFamilyLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_family_layout, root, attachToRoot, component);
  }

  public static ItemUrinalysisFamilyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUrinalysisFamilyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUrinalysisFamilyLayoutBinding)bind(component, view, R.layout.item_urinalysis_family_layout);
  }
}
