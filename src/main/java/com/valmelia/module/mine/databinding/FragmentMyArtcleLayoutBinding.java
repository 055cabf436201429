/*
 * Holds the three views of the article list fragment layout, a LoadingView, a RecyclerView and a
 * SmartRefreshLayout. It provides static factories that either inflate that layout or bind to an
 * existing root of it. Each factory without a component argument passes the default component to
 * its deprecated variant. That variant calls inflateInternal or bind with
 * fragment_my_artcle_layout and casts the result to this type.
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

public abstract class FragmentMyArtcleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * In the layout this view's id is refresh, not refreshLayout, as the subclass's id table shows.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class keeps no observer slots.
   */
  public FragmentMyArtcleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyArtcleLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyArtcleLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyArtcleLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the root is added to parent and the binding is returned either
    // way.
    return (FragmentMyArtcleLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_artcle_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyArtcleLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyArtcleLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_artcle_layout, null, false, component);
  }

  /**
   * Goes through bind, which returns a binding already recorded on view if one exists.
   */
  public static FragmentMyArtcleLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyArtcleLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyArtcleLayoutBinding)bind(component, view, R.layout.fragment_my_artcle_layout);
  }
}
