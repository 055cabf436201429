package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * Views of view_urinalysis_paper_layout: the picture of the test strip.
 */
public abstract class ViewUrinalysisPaperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView positionView;

  public ViewUrinalysisPaperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView positionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionView = positionView;
  }

  @NonNull
  public static ViewUrinalysisPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUrinalysisPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUrinalysisPaperLayoutBinding>inflateInternal(inflater, R.layout.view_urinalysis_paper_layout, null, false, component);
  }

  @NonNull
  public static ViewUrinalysisPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUrinalysisPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUrinalysisPaperLayoutBinding>inflateInternal(inflater, R.layout.view_urinalysis_paper_layout, root, attachToRoot, component);
  }

  public static ViewUrinalysisPaperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUrinalysisPaperLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUrinalysisPaperLayoutBinding)bind(component, view, R.layout.view_urinalysis_paper_layout);
  }
}
