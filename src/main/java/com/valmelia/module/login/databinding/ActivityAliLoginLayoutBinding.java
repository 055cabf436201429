/*
 * Typed entry point for activity_ali_login_layout, which exposes no view fields. It offers inflate
 * overloads with and without a parent, plus bind for an existing tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload calls ViewDataBinding with R.layout.activity_ali_login_layout.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

public abstract class ActivityAliLoginLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 as the local field count.
   */
  public ActivityAliLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAliLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAliLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_ali_login_layout, null, false, component);
  }

  @NonNull
  public static ActivityAliLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAliLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_ali_login_layout, root, attachToRoot, component);
  }

  /**
   * The cast expects the binding that the mapper builds for this layout id. In
   * DataBinderMapperImpl that requires the root's tag to be "layout/activity_ali_login_layout_0";
   * a null or different tag throws.
   */
  public static ActivityAliLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAliLoginLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_ali_login_layout);
  }
}
