package com.valmelia.module.urine.databinding;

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

import com.valmelia.module.urine.R;

/**
 * Views of item_urinalysis_science_layout: one test item of the knowledge page.
 */
public abstract class ItemUrinalysisScienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public ItemUrinalysisScienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout rootLayout, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisScienceLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_science_layout, null, false, component);
  }

  @NonNull
  public static ItemUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisScienceLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_science_layout, root, attachToRoot, component);
  }

  public static ItemUrinalysisScienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUrinalysisScienceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUrinalysisScienceLayoutBinding)bind(component, view, R.layout.item_urinalysis_science_layout);
  }
}
