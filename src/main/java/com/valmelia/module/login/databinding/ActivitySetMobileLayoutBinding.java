/*
 * Holds typed references to the views of activity_set_mobile_layout, a phone and code entry
 * screen, and offers static factories that inflate that layout or attach to an existing view of
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_set_mobile_layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivitySetMobileLayoutBindingImpl locates the views and
 * passes them to the constructor, which fixes them in final fields.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

/**
 * Abstract so that callers use only these view fields, while the subclass decides how the views
 * are found.
 */
public abstract class ActivitySetMobileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  /**
   * Filled from the view with id layout, slot 1 in the subclass's table, not from the
   * RelativeLayout root.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvBinding;

  /**
   * Filled from the view with id tv_code, the only snake_case id in the subclass's table.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * A TimerButton from the common widget library, bound at slot 7.
   */
  @NonNull
  public final TimerButton tvTimerButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Fields take the argument of the same name. The three TextView parameters and the two EditText
   * parameters can be swapped without a compile error, so order matters.
   */
  public ActivitySetMobileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, EditText etVerify, LinearLayout layoutContainer,
      TextView tvBinding, TextView tvCode, ShapeTextView tvConfirm, TimerButton tvTimerButton,
      TextView tvTips, CustomBoldTextView tvTitle, MultiWaveHeader waveHeader) {
    // Must come first; the parent records the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.layoutContainer = layoutContainer;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvTimerButton = tvTimerButton;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.waveHeader = waveHeader;
  }

  /**
   * The result is not attached to any parent; the caller adds its root to the view tree.
   */
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<ActivitySetMobileLayoutBinding>inflateInternal(inflater, R.layout.activity_set_mobile_layout, null, false, component);
  }

  /**
   * Use this form when inflating into a known ViewGroup so layout parameters resolve against it.
   */
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root straight away.
    return ViewDataBinding.<ActivitySetMobileLayoutBinding>inflateInternal(inflater, R.layout.activity_set_mobile_layout, root, attachToRoot, component);
  }

  public static ActivitySetMobileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMobileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding type for the given layout
    // id.
    return (ActivitySetMobileLayoutBinding)bind(component, view, R.layout.activity_set_mobile_layout);
  }
}
