/*
 * Typed holder for fragment_web_tools_layout, giving access to its progress bar and web view. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When no component is passed, DataBindingUtil's default component fills in.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class FragmentWebToolsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * Both views are stored as given. The view types differ, so a swapped argument would not
   * compile.
   */
  public FragmentWebToolsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component DataBindingUtil holds at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebToolsLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_tools_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params yet.
    return ViewDataBinding.<FragmentWebToolsLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_tools_layout, null, false, component);
  }

  public static FragmentWebToolsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebToolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_web_tools_layout; the library's
    // result is cast to this type.
    return (FragmentWebToolsLayoutBinding)bind(component, view, R.layout.fragment_web_tools_layout);
  }
}
