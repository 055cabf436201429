/*
 * Gives typed access to three views of the fragment_artcle_layout resource: a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. Its static methods either inflate that resource or bind
 * to a view already inflated from it. Each path passes R.layout.fragment_artcle_layout to
 * ViewDataBinding, which builds the concrete subclass, and casts the result back to this type.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentArtcleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views it found in the inflated tree, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public FragmentArtcleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentArtcleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtcleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot mean the root view comes back unattached, so the caller
    // must add it to a container.
    return (FragmentArtcleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artcle_layout, null, false, component);
  }

  @NonNull
  public static FragmentArtcleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtcleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the root view is added to that parent during
    // inflation.
    return (FragmentArtcleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artcle_layout, root, attachToRoot, component);
  }

  public static FragmentArtcleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtcleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it wraps a tree already inflated from this layout
    // resource.
    return (FragmentArtcleLayoutBinding)bind(component, view, R.layout.fragment_artcle_layout);
  }
}
