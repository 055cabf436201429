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
 * Views of item_monitor_result_urinalysis_layout: one test item of a result.
 */
public abstract class ItemMonitorResultUrinalysisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppStyleTextView tvContent;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvResult;

  public ItemMonitorResultUrinalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppStyleTextView tvContent, CustomBoldTextView tvName, CustomBoldTextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemMonitorResultUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorResultUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorResultUrinalysisLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_result_urinalysis_layout, null, false, component);
  }

  @NonNull
  public static ItemMonitorResultUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorResultUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorResultUrinalysisLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_result_urinalysis_layout, root, attachToRoot, component);
  }

  public static ItemMonitorResultUrinalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorResultUrinalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMonitorResultUrinalysisLayoutBinding)bind(component, view, R.layout.item_monitor_result_urinalysis_layout);
  }
}
