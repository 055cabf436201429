package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

/**
 * Views of activity_urinalysis_personal_info_layout: the profile rows and the sign-out button.
 */
public abstract class ActivityUrinalysisPersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomBoldTextView tvBack;

  public ActivityUrinalysisPersonalInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout, CustomBoldTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityUrinalysisPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisPersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_personal_info_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisPersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_personal_info_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisPersonalInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisPersonalInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisPersonalInfoLayoutBinding)bind(component, view, R.layout.activity_urinalysis_personal_info_layout);
  }
}
