/*
 * Gives typed access to the views of the fragment_monitor_layout layout and creates the binding.
 * Besides 18 plain view references, one field holds the binding of the included title layout
 * instead of a view. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which passes
 * this layout's resource id to ViewDataBinding to build the concrete subclass, and that subclass
 * fills every field through the constructor.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.bubbles.BubbleLoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final BubbleLoadingView bubbleLoadingView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final ConstraintLayout llMonitorInfo;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llScanning;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Holds a nested binding, not a view; the title's own root and views are reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding includeTitle;

  @NonNull
  public final CustomBoldTextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final CustomBoldTextView tvService;

  @NonNull
  public final CustomBoldTextView tvTotalQuantity;

  /**
   * The subclass fills this from the view with id view6, slot 9, so the field name and the layout
   * id differ.
   */
  @NonNull
  public final View dividerView;

  /**
   * The concrete subclass passes the views in this parameter order. Its local field count of 1
   * reserves observed field 0 for includeTitle.
   */
  public FragmentMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnStart, BubbleLoadingView bubbleLoadingView, ImageView imageView,
      ImageView ivRefresh, LinearLayout llButton, LinearLayout llHelp,
      ConstraintLayout llMonitorInfo, LinearLayout llRefresh, LinearLayout llScanning,
      LinearLayout llSearch, LinearLayout llService, SmartRefreshLayout refreshLayout,
      TextView textView, IncludeTitleWhiteBinding includeTitle, CustomBoldTextView tvEndTime,
      TextView tvEndTimeTitle, CustomBoldTextView tvService, CustomBoldTextView tvTotalQuantity,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.bubbleLoadingView = bubbleLoadingView;
    this.imageView = imageView;
    this.ivRefresh = ivRefresh;
    this.llButton = llButton;
    this.llHelp = llHelp;
    this.llMonitorInfo = llMonitorInfo;
    this.llRefresh = llRefresh;
    this.llScanning = llScanning;
    this.llSearch = llSearch;
    this.llService = llService;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.includeTitle = includeTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvService = tvService;
    this.tvTotalQuantity = tvTotalQuantity;
    this.dividerView = dividerView;
  }

  @NonNull
  public static FragmentMonitorLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMonitorLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a root that has no parent and no layout params
    // from a container; the caller must attach it.
    return ViewDataBinding.<FragmentMonitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_monitor_layout, null, false, component);
  }

  @NonNull
  public static FragmentMonitorLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMonitorLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params; attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<FragmentMonitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_monitor_layout, root, attachToRoot, component);
  }

  public static FragmentMonitorLayoutBinding bindView(@NonNull View view) {
    // For a view that already exists, this reuses the binding stored on it or creates one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMonitorLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_monitor_layout, since bind is
    // given that layout id.
    return (FragmentMonitorLayoutBinding)bind(component, view, R.layout.fragment_monitor_layout);
  }
}
