/*
 * Declares the four views that a binding for activity_device_record_layout exposes: a LoadingView,
 * a RecyclerView, a SmartRefreshLayout and an AppCompatTextView. It also provides the static
 * factories that create such a binding. The inflate overloads route to inflateInternal with that
 * layout id, and the bind overloads wrap an existing view. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDeviceRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Parameters come in alphabetical order of the field names, and a subclass must pass its casted
   * views in exactly this order.
   */
  public ActivityDeviceRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler,
      SmartRefreshLayout refresh, AppCompatTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityDeviceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<ActivityDeviceRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_device_record_layout, null, false, component);
  }

  @NonNull
  public static ActivityDeviceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters during inflation.
    return ViewDataBinding.<ActivityDeviceRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_device_record_layout, root, attachToRoot, component);
  }

  public static ActivityDeviceRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_device_record_layout; the base result is cast to this
    // type.
    return (ActivityDeviceRecordLayoutBinding)bind(component, view, R.layout.activity_device_record_layout);
  }
}
