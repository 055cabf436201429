package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valmelia.module.urine.R;

/**
 * Views of view_urinalysis_line_view_layout: the history chart of one test item.
 */
public abstract class ViewUrinalysisLineViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart linechart;

  public ViewUrinalysisLineViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart linechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linechart = linechart;
  }

  @NonNull
  public static ViewUrinalysisLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUrinalysisLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUrinalysisLineViewLayoutBinding>inflateInternal(inflater, R.layout.view_urinalysis_line_view_layout, null, false, component);
  }

  @NonNull
  public static ViewUrinalysisLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUrinalysisLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUrinalysisLineViewLayoutBinding>inflateInternal(inflater, R.layout.view_urinalysis_line_view_layout, root, attachToRoot, component);
  }

  public static ViewUrinalysisLineViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUrinalysisLineViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUrinalysisLineViewLayoutBinding)bind(component, view, R.layout.view_urinalysis_line_view_layout);
  }
}
