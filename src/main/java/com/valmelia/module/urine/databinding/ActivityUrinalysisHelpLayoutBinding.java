package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * Views of activity_urinalysis_help_layout: the three help entries.
 */
public abstract class ActivityUrinalysisHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  public ActivityUrinalysisHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem1, ConstraintLayout clItem2, ConstraintLayout clItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
  }

  @NonNull
  public static ActivityUrinalysisHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_help_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_help_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisHelpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisHelpLayoutBinding)bind(component, view, R.layout.activity_urinalysis_help_layout);
  }
}
