/*
 * Holds typed references to six identified views of the activity_all_monitor_layout layout: two
 * images, a constraint container, a recycler and two bold text views. It offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument take DataBindingUtil's default component and pass it to their
 * deprecated counterparts. Those call ViewDataBinding.inflateInternal or bind with the layout id,
 * and the concrete subclass that comes back fills the view fields through the constructor.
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

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityAllMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout llCurrentMonitor;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomBoldTextView tvCurrentMode;

  @NonNull
  public final CustomBoldTextView tvCurrentName;

  /**
   * Receives the views the subclass located; _localFieldCount tells ViewDataBinding how many
   * observed fields it tracks.
   */
  public ActivityAllMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView13, ImageView ivPic,
      ConstraintLayout llCurrentMonitor, RecyclerView recycler, CustomBoldTextView tvCurrentMode,
      CustomBoldTextView tvCurrentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.ivPic = ivPic;
    this.llCurrentMonitor = llCurrentMonitor;
    this.recycler = recycler;
    this.tvCurrentMode = tvCurrentMode;
    this.tvCurrentName = tvCurrentName;
  }

  @NonNull
  public static ActivityAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAllMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_all_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAllMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_all_monitor_layout, null, false, component);
  }

  public static ActivityAllMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view and casts it to this type.
    return (ActivityAllMonitorLayoutBinding)bind(component, view, R.layout.activity_all_monitor_layout);
  }
}
