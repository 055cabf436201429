/*
 * Holds typed references to the views of fragment_urinalysis_monitor_layout, including the nested
 * binding of an included transparent title bar. Static factories inflate the layout or bind a view
 * that already holds it. The class exposes no bindable variable, so the subclass only wires views
 * and forwards lifecycle and rebind calls to the title bar. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.view.bubbles.UrinalysisBubbleLoadingView;

public abstract class FragmentUrinalysisMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UrinalysisBubbleLoadingView bubbleLoadingView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A binding object for the included title layout rather than a View; that layout's root and
   * views are reached through it.
   */
  @NonNull
  public final IncludeTitleTransparentBinding titleBar;

  @NonNull
  public final CustomBoldTextView tvHelp;

  @NonNull
  public final AppStyleTextView tvStart;

  @NonNull
  public final CustomBoldTextView tvUser;

  /**
   * Arguments arrive already cast by the subclass, which passes 1 for _localFieldCount because
   * titleBar is observed as local field 0.
   */
  public FragmentUrinalysisMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UrinalysisBubbleLoadingView bubbleLoadingView, LinearLayout layout,
      RelativeLayout llSearch, RecyclerView recycler, IncludeTitleTransparentBinding titleBar,
      CustomBoldTextView tvHelp, AppStyleTextView tvStart, CustomBoldTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLoadingView = bubbleLoadingView;
    this.layout = layout;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvHelp = tvHelp;
    this.tvStart = tvStart;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentUrinalysisMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUrinalysisMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrinalysisMonitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_monitor_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUrinalysisMonitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_monitor_layout, null, false, component);
  }

  /**
   * The view must come from fragment_urinalysis_monitor_layout, since the two-argument overload
   * casts the result to this binding type.
   */
  public static FragmentUrinalysisMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrinalysisMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUrinalysisMonitorLayoutBinding)bind(component, view, R.layout.fragment_urinalysis_monitor_layout);
  }
}
