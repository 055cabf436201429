package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of item_urinalysis_report_layout: one row of the report table.
 */
public abstract class ItemUrinalysisReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvReferenceRange;

  @NonNull
  public final TextView tvUnit;

  public ItemUrinalysisReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvIndex, CustomBoldTextView tvName, TextView tvReferenceRange, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvReferenceRange = tvReferenceRange;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisReportLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_report_layout, null, false, component);
  }

  @NonNull
  public static ItemUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUrinalysisReportLayoutBinding>inflateInternal(inflater, R.layout.item_urinalysis_report_layout, root, attachToRoot, component);
  }

  public static ItemUrinalysisReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUrinalysisReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUrinalysisReportLayoutBinding)bind(component, view, R.layout.item_urinalysis_report_layout);
  }
}
