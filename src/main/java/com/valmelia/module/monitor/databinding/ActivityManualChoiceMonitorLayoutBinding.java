/*
 * Exposes typed references to the views of the activity_manual_choice_monitor_layout layout, plus
 * the inflate and bind entry points that create a binding. Each overload without a component
 * argument forwards to its component-taking overload, supplying DataBindingUtil's default
 * component. That overload then passes this layout id to ViewDataBinding. A concrete subclass
 * resolves the view instances and hands them to the constructor, which stores them in final
 * fields.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.monitor.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityManualChoiceMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView customBoldTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomBoldTextView tvSearch;

  @NonNull
  public final ShapeTextView tvService;

  @NonNull
  public final CustomBoldTextView tvTips;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding. Every view must already be resolved by the caller, because the fields are
   * final and are assigned only here.
   */
  public ActivityManualChoiceMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldTextView customBoldTextView, ImageView imageView2, ImageView ivGb,
      LinearLayout linearLayout2, LinearLayout llTitle, RecyclerView recycler,
      CustomBoldTextView tvSearch, ShapeTextView tvService, CustomBoldTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBoldTextView = customBoldTextView;
    this.imageView2 = imageView2;
    this.ivGb = ivGb;
    this.linearLayout2 = linearLayout2;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.tvSearch = tvSearch;
    this.tvService = tvService;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityManualChoiceMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualChoiceMonitorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching. Under LayoutInflater rules, this means no
    // parent layout params are applied to the root.
    return ViewDataBinding.<ActivityManualChoiceMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_manual_choice_monitor_layout, null, false, component);
  }

  @NonNull
  public static ActivityManualChoiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the root's layout params come from that
    // parent, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualChoiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualChoiceMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_manual_choice_monitor_layout, root, attachToRoot, component);
  }

  public static ActivityManualChoiceMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualChoiceMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an inflation of this same
    // layout id.
    return (ActivityManualChoiceMonitorLayoutBinding)bind(component, view, R.layout.activity_manual_choice_monitor_layout);
  }
}
