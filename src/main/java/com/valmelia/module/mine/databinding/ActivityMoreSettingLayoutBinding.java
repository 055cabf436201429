/*
 * Holds typed handles for the more-settings layout: seven LinearLayout rows and two TextViews. The
 * static inflate overloads all reach inflateInternal with activity_more_setting_layout, filling in
 * DataBindingUtil's default component when the caller passes none. bind wraps a view already
 * inflated from that layout.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

public abstract class ActivityMoreSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPersonalInfoCollect;

  @NonNull
  public final LinearLayout llSDKInfoCollect;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Parameters are in alphabetical field order. Seven of them share the LinearLayout type, so a
   * subclass that passes two of them swapped still compiles and silently assigns views to the
   * wrong fields.
   */
  public ActivityMoreSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAbout, LinearLayout llCache, LinearLayout llLanguage,
      LinearLayout llPersonalInfoCollect, LinearLayout llSDKInfoCollect, LinearLayout llUpload,
      LinearLayout llVersion, TextView tvCache, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llCache = llCache;
    this.llLanguage = llLanguage;
    this.llPersonalInfoCollect = llPersonalInfoCollect;
    this.llSDKInfoCollect = llSDKInfoCollect;
    this.llUpload = llUpload;
    this.llVersion = llVersion;
    this.tvCache = tvCache;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static ActivityMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created detached and the root's XML layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityMoreSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_more_setting_layout, null, false, component);
  }

  @NonNull
  public static ActivityMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_more_setting_layout, root, attachToRoot, component);
  }

  public static ActivityMoreSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result, which relies on the view having been inflated from this layout.
    return (ActivityMoreSettingLayoutBinding)bind(component, view, R.layout.activity_more_setting_layout);
  }
}
