package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

/**
 * Views of activity_update_name_layout: the name being edited and its clear button.
 */
public abstract class ActivityUpdateNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  public ActivityUpdateNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClear = ivClear;
  }

  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNameLayoutBinding>inflateInternal(inflater, R.layout.activity_update_name_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNameLayoutBinding>inflateInternal(inflater, R.layout.activity_update_name_layout, null, false, component);
  }

  public static ActivityUpdateNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateNameLayoutBinding)bind(component, view, R.layout.activity_update_name_layout);
  }
}
