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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

/**
 * Views of activity_login_layout: phone or password login form, privacy box, old-login link and the
 * third-party buttons.
 */
public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivPassLook;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPrivacy;

  public ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLogin, ConstraintLayout clContainer, EditText etPass, EditText etPhone, ImageView ivCheck, ImageView ivClose, ImageView ivEmail, ImageView ivFacebook, ImageView ivPassLook, ImageView ivWeChat, LinearLayout llCheck, LinearLayout llOld, LinearLayout llPasswordLogin, LinearLayout llVerification, TextView tvAgreement, TextView tvCode, TextView tvFindPassword, TextView tvLogin, TextView tvLoginMode, TextView tvOld, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.clContainer = clContainer;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivPassLook = ivPassLook;
    this.ivWeChat = ivWeChat;
    this.llCheck = llCheck;
    this.llOld = llOld;
    this.llPasswordLogin = llPasswordLogin;
    this.llVerification = llVerification;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvFindPassword = tvFindPassword;
    this.tvLogin = tvLogin;
    this.tvLoginMode = tvLoginMode;
    this.tvOld = tvOld;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
