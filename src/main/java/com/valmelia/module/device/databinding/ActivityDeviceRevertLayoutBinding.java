package com.valmelia.module.device.databinding;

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

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout: activity_device_revert_layout.xml
 */
public abstract class ActivityDeviceRevertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTipsText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final TextView contentText4;

  @NonNull
  public final TextView contentText5;

  @NonNull
  public final TextView contentText6;

  @NonNull
  public final TextView contentText7;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutSection1;

  @NonNull
  public final LinearLayout layoutSection3;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final ImageView tipsImage;

  public ActivityDeviceRevertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTipsText, TextView confirmButton, TextView contentText1, TextView contentText2,
      TextView contentText3, TextView contentText4, TextView contentText5, TextView contentText6,
      TextView contentText7, EditText editText, LinearLayout layoutSection1,
      LinearLayout layoutSection3, LoadingView loadingView, SmartRefreshLayout refreshLayout,
      ImageView selectImage, LinearLayout selectLayout, ImageView tipsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipsText = bottomTipsText;
    this.confirmButton = confirmButton;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentText4 = contentText4;
    this.contentText5 = contentText5;
    this.contentText6 = contentText6;
    this.contentText7 = contentText7;
    this.editText = editText;
    this.layoutSection1 = layoutSection1;
    this.layoutSection3 = layoutSection3;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.selectImage = selectImage;
    this.selectLayout = selectLayout;
    this.tipsImage = tipsImage;
  }

  @NonNull
  public static ActivityDeviceRevertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRevertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceRevertLayoutBinding>inflateInternal(inflater, R.layout.activity_device_revert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceRevertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRevertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceRevertLayoutBinding>inflateInternal(inflater, R.layout.activity_device_revert_layout, null, false, component);
  }

  public static ActivityDeviceRevertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRevertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceRevertLayoutBinding)bind(component, view, R.layout.activity_device_revert_layout);
  }
}
