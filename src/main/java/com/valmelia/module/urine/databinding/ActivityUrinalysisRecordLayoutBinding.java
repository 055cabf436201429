package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * Views of activity_urinalysis_record_layout: the root FrameLayout that holds the record page.
 */
public abstract class ActivityUrinalysisRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityUrinalysisRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_record_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_record_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisRecordLayoutBinding)bind(component, view, R.layout.activity_urinalysis_record_layout);
  }
}
