package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of view_guide_record_urinalysis_popupwindow_layout: the record guide, a copy of one record row.
 */
public abstract class ViewGuideRecordUrinalysisPopupwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppStyleTextView tvItem;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvPager;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final AppStyleTextView tvTime;

  public ViewGuideRecordUrinalysisPopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, AppStyleTextView tvItem, CustomBoldTextView tvName, AppStyleTextView tvPager, CustomBoldTextView tvState, AppStyleTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvPager = tvPager;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuideRecordUrinalysisPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.view_guide_record_urinalysis_popupwindow_layout, null, false, component);
  }

  @NonNull
  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideRecordUrinalysisPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.view_guide_record_urinalysis_popupwindow_layout, root, attachToRoot, component);
  }

  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideRecordUrinalysisPopupwindowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGuideRecordUrinalysisPopupwindowLayoutBinding)bind(component, view, R.layout.view_guide_record_urinalysis_popupwindow_layout);
  }
}
