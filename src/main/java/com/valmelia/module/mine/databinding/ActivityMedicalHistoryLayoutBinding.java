/*
 * Declares typed view handles for the medical history layout (a refresh container, a list and a
 * loading view) and the static ways to get a binding for it. Every inflate overload ends in
 * inflateInternal with the activity_medical_history_layout id, and uses DataBindingUtil's default
 * component when none is given. bind attaches to a view that was already inflated from that
 * layout.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMedicalHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The views arrive already found and cast by the concrete subclass; the local field count is
   * passed straight to ViewDataBinding.
   */
  public ActivityMedicalHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters from the XML are not
    // applied.
    return ViewDataBinding.<ActivityMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_medical_history_layout, null, false, component);
  }

  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_medical_history_layout, root, attachToRoot, component);
  }

  public static ActivityMedicalHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view must come from this layout
    // or the cast fails.
    return (ActivityMedicalHistoryLayoutBinding)bind(component, view, R.layout.activity_medical_history_layout);
  }
}
