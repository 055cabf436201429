package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

/**
 * Views of activity_find_pass_choice_layout: the two ways to recover a password.
 */
public abstract class ActivityFindPassChoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  public ActivityFindPassChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView tvEmail, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityFindPassChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPassChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPassChoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_find_pass_choice_layout, null, false, component);
  }

  @NonNull
  public static ActivityFindPassChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPassChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPassChoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_find_pass_choice_layout, root, attachToRoot, component);
  }

  public static ActivityFindPassChoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPassChoiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindPassChoiceLayoutBinding)bind(component, view, R.layout.activity_find_pass_choice_layout);
  }
}
