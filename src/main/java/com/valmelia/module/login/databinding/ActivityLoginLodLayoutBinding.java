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

/**
 * Views of activity_login_lod_layout: account and password of the old login, privacy box and the
 * login button.
 */
public abstract class ActivityLoginLodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  public ActivityLoginLodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLogin, EditText etAccount, EditText etPassWord, ImageView iv2, ImageView ivCheck, LinearLayout layout, LinearLayout llCheck, TextView tvAgreement, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassWord = etPassWord;
    this.iv2 = iv2;
    this.ivCheck = ivCheck;
    this.layout = layout;
    this.llCheck = llCheck;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginLodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLodLayoutBinding>inflateInternal(inflater, R.layout.activity_login_lod_layout, null, false, component);
  }

  @NonNull
  public static ActivityLoginLodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLodLayoutBinding>inflateInternal(inflater, R.layout.activity_login_lod_layout, root, attachToRoot, component);
  }

  public static ActivityLoginLodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginLodLayoutBinding)bind(component, view, R.layout.activity_login_lod_layout);
  }
}
