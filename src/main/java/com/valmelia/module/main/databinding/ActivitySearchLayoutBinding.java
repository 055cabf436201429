/*
 * Gives typed access to the activity_search_layout resource. It holds two TagFlowLayout groups
 * with their header ConstraintLayouts and ImageView icons, a SmartRefreshLayout with a
 * RecyclerView, a LoadingView, and a nested binding for an included search title bar. Unlike the
 * other fields, titleSearch is a binding object rather than a view, so the title bar's views are
 * reached through it. The static factories pass R.layout.activity_search_layout to
 * ViewDataBinding.inflateInternal or bind, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleSearchBinding;
import com.valmelia.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view whose id is flowHistory. Field names and ids differ throughout this layout, and
   * the subclass's slot numbers are what join them.
   */
  @NonNull
  public final TagFlowLayout historyFlow;

  @NonNull
  public final TagFlowLayout hotFlow;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ImageView lookIcon;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass registers this as a contained binding, so its rebinds, pending state and
   * lifecycle owner follow the calls made on the outer binding.
   */
  @NonNull
  public final IncludeTitleSearchBinding titleSearch;

  public ActivitySearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout historyFlow, TagFlowLayout hotFlow, ImageView historyIcon,
      ImageView clearIcon, ImageView hotIcon, ImageView lookIcon, ConstraintLayout historyLayout,
      ConstraintLayout hotLayout, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, IncludeTitleSearchBinding titleSearch) {
    // The subclass passes a local field count of one here, giving a single observer slot, id 0,
    // which it uses for titleSearch.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFlow = historyFlow;
    this.hotFlow = hotFlow;
    this.historyIcon = historyIcon;
    this.clearIcon = clearIcon;
    this.hotIcon = hotIcon;
    this.lookIcon = lookIcon;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleSearch = titleSearch;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root the caller must add
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.activity_search_layout, root, attachToRoot, component);
  }

  public static ActivitySearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchLayoutBinding)bind(component, view, R.layout.activity_search_layout);
  }
}
