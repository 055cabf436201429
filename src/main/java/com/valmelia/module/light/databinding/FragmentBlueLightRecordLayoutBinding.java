/*
 * Declares the typed view fields of the blue light record fragment layout and the static ways to
 * obtain one. inflate builds the tree from fragment_blue_light_record_layout, and bind wraps a
 * tree that already exists. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout id to the
 * ViewDataBinding base class. The constructor sets every field once.
 */
package com.valmelia.module.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.light.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBlueLightRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding for the included title layout, not a view. The title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  public FragmentBlueLightRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, IncludeTitleWhiteBinding titleBar) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root. The view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_blue_light_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree. Any parent layout params declared on the
    // layout's root are not applied.
    return ViewDataBinding.<FragmentBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_blue_light_record_layout, null, false, component);
  }

  public static FragmentBlueLightRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlueLightRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to an implementation of this class.
    return (FragmentBlueLightRecordLayoutBinding)bind(component, view, R.layout.fragment_blue_light_record_layout);
  }
}
