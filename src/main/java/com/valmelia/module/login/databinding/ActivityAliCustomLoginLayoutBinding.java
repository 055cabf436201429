/*
 * Holds final references to six views of activity_ali_custom_login_layout (five ImageViews and one
 * TextView) and provides static helpers to inflate that layout or to bind a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload calls ViewDataBinding with
 * R.layout.activity_ali_custom_login_layout.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

public abstract class ActivityAliCustomLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView viewTitleSeat;

  /**
   * Assigns the views in parameter order. The subclass supplies them from its mapped bindings
   * array, so this parameter order and the order of the subclass's casts must agree.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ActivityAliCustomLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottom, ImageView ivClose, ImageView ivEmail,
      ImageView ivLogo, ImageView ivWechat, TextView viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.viewTitleSeat = viewTitleSeat;
  }

  /**
   * Equivalent to inflate(inflater, null, false) with the default component: the new tree gets no
   * parent.
   */
  @NonNull
  public static ActivityAliCustomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliCustomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAliCustomLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_ali_custom_login_layout, null, false, component);
  }

  /**
   * root and attachToRoot go to inflateInternal unchanged, together with this layout id.
   */
  @NonNull
  public static ActivityAliCustomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliCustomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAliCustomLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_ali_custom_login_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated, and the result is cast to this type. With
   * DataBinderMapperImpl the root's tag must then be "layout/activity_ali_custom_login_layout_0",
   * or getDataBinder throws.
   */
  public static ActivityAliCustomLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliCustomLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAliCustomLoginLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_ali_custom_login_layout);
  }
}
