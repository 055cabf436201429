/*
 * Declares typed handles for the personal info layout, namely a RecyclerView, a SmartRefreshLayout
 * and a ShapeTextView. Its static methods inflate activity_personal_info_layout or bind an already
 * inflated view. The overloads without a component fill in DataBindingUtil's default one before
 * reaching inflateInternal or the generic bind.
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

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView saveView;

  /**
   * The concrete subclass finds and casts these views and passes them in this order; the count
   * goes straight to ViewDataBinding.
   */
  public ActivityPersonalInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeTextView saveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.saveView = saveView;
  }

  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivityPersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_info_layout, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be built for it; attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_info_layout, root, attachToRoot, component);
  }

  public static ActivityPersonalInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, which holds only for views from this layout.
    return (ActivityPersonalInfoLayoutBinding)bind(component, view, R.layout.activity_personal_info_layout);
  }
}
