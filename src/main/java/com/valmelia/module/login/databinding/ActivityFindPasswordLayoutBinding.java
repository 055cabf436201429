package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Views of activity_find_password_layout: the account field (with area code) and the button that
 * requests the code.
 */
public abstract class ActivityFindPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btVerification;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCode;

  public ActivityFindPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btVerification, EditText etPhone, ImageView ivArrow, LinearLayout layout, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerification = btVerification;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.layout = layout;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_find_password_layout, null, false, component);
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_find_password_layout, root, attachToRoot, component);
  }

  public static ActivityFindPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindPasswordLayoutBinding)bind(component, view, R.layout.activity_find_password_layout);
  }
}
