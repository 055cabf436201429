/*
 * Declares the binding type for the help screen layout, exposing a FrameLayout and a WebView, and
 * provides static helpers to inflate R.layout.activity_help_layout or bind a view already inflated
 * from it. The plain overloads pass DataBindingUtil's default component to deprecated overloads
 * that take an Object component. Those overloads call inflateInternal or bind and cast the result
 * to this type.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.monitor.R;

/**
 * ActivityHelpLayoutBindingImpl is the concrete subclass; it takes the WebView from slot 1 and the
 * FrameLayout from slot 2.
 */
public abstract class ActivityHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is frameLayout then webView, and the subclass passes them in that order, so
   * swapping them here needs the same change there.
   */
  public ActivityHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflateHelpLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateHelpLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpLayoutBinding inflateHelpLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the binding for this layout is not of this type.
    return (ActivityHelpLayoutBinding) inflateInternal(inflater, R.layout.activity_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflateHelpLayout(@NonNull LayoutInflater inflater) {
    return inflateHelpLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpLayoutBinding inflateHelpLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (ActivityHelpLayoutBinding) inflateInternal(inflater, R.layout.activity_help_layout, null, false, component);
  }

  public static ActivityHelpLayoutBinding bindHelpLayout(@NonNull View view) {
    return bindHelpLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHelpLayoutBinding bindHelpLayout(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout rather than inflating a new one.
    return (ActivityHelpLayoutBinding)bind(component, view, R.layout.activity_help_layout);
  }
}
