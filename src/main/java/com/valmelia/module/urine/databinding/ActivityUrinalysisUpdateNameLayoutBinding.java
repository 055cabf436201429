package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * Views of activity_urinalysis_update_name_layout: the text being edited and its clear button.
 */
public abstract class ActivityUrinalysisUpdateNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  public ActivityUrinalysisUpdateNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
  }

  @NonNull
  public static ActivityUrinalysisUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisUpdateNameLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_update_name_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisUpdateNameLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_update_name_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisUpdateNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisUpdateNameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisUpdateNameLayoutBinding)bind(component, view, R.layout.activity_urinalysis_update_name_layout);
  }
}
