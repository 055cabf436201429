package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of item_monitor_record_urinalysis_layout: one urine test record in the record list.
 */
public abstract class ItemMonitorRecordUrinalysisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final AppStyleTextView tvItem;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvNew;

  @NonNull
  public final AppStyleTextView tvPager;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final AppStyleTextView tvTime;

  public ItemMonitorRecordUrinalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivSelect, LinearLayout rootLayout, View line, LinearLayout llState, AppStyleTextView tvItem, CustomBoldTextView tvName, AppStyleTextView tvNew, AppStyleTextView tvPager, CustomBoldTextView tvState, AppStyleTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.line = line;
    this.llState = llState;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPager = tvPager;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMonitorRecordUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorRecordUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRecordUrinalysisLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_record_urinalysis_layout, null, false, component);
  }

  @NonNull
  public static ItemMonitorRecordUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorRecordUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRecordUrinalysisLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_record_urinalysis_layout, root, attachToRoot, component);
  }

  public static ItemMonitorRecordUrinalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorRecordUrinalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMonitorRecordUrinalysisLayoutBinding)bind(component, view, R.layout.item_monitor_record_urinalysis_layout);
  }
}
