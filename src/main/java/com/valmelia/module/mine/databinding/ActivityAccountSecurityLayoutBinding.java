/*
 * Declares the typed view holder for the account security layout: five row containers and four
 * bold text views, each passed in once through the constructor and kept as a final field. The
 * static inflate and bind overloads all reach ViewDataBinding with this layout's id. The Impl
 * class in this document is the subclass that locates the widgets and fills these fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;

public abstract class ActivityAccountSecurityLayoutBinding extends ViewDataBinding {
  /**
   * A plain container with no text field of its own, unlike the phone, email, password and wechat
   * rows.
   */
  @NonNull
  public final LinearLayout accountOffLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * The Impl fills the four text fields from tvEmail, tvPassWord, tvPhone and tvWechat
   * respectively.
   */
  @NonNull
  public final CustomBoldTextView emailText;

  @NonNull
  public final CustomBoldTextView passwordText;

  @NonNull
  public final CustomBoldTextView phoneText;

  @NonNull
  public final CustomBoldTextView wechatText;

  /**
   * Widgets arrive in a fixed order, the five layouts first and then the four text views; the
   * Impl's casts must keep that order, or fields receive the wrong views.
   */
  public ActivityAccountSecurityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountOffLayout, LinearLayout emailLayout,
      LinearLayout passwordLayout, LinearLayout phoneLayout, LinearLayout wechatLayout,
      CustomBoldTextView emailText, CustomBoldTextView passwordText, CustomBoldTextView phoneText,
      CustomBoldTextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOffLayout = accountOffLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.wechatLayout = wechatLayout;
    this.emailText = emailText;
    this.passwordText = passwordText;
    this.phoneText = phoneText;
    this.wechatText = wechatText;
  }

  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot set to false still lets that parent supply layout
    // parameters for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityLayoutBinding>inflateInternal(inflater, R.layout.activity_account_security_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityLayoutBinding>inflateInternal(inflater, R.layout.activity_account_security_layout, null, false, component);
  }

  public static ActivityAccountSecurityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast assumes the binding found for it is of
    // this type.
    return (ActivityAccountSecurityLayoutBinding)bind(component, view, R.layout.activity_account_security_layout);
  }
}
