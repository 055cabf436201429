/*
 * Gives the usage-guide screen typed access to its FrameLayout and WebView, and provides static
 * factories for activity_urinalysis_use_guide_layout. Overloads without a component delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout resource and cast
 * the result to this type, so every entry point ends in one of those two library calls.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

/**
 * 使用指南
 */
public abstract class ActivityUrinalysisUseGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideFrame;

  @NonNull
  public final WebView guideWebView;

  public ActivityUrinalysisUseGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout guideFrame, WebView guideWebView) {
    // _localFieldCount is passed straight to ViewDataBinding. The two views are stored as given,
    // in frame-then-webview order.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFrame = guideFrame;
    this.guideWebView = guideWebView;
  }

  @NonNull
  public static ActivityUrinalysisUseGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisUseGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (ActivityUrinalysisUseGuideLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_use_guide_layout, null, false, component);
  }

  @NonNull
  public static ActivityUrinalysisUseGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisUseGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater take layout params from it. attachToRoot decides whether
    // the new tree is also added to root.
    return (ActivityUrinalysisUseGuideLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_use_guide_layout, root, attachToRoot, component);
  }

  public static ActivityUrinalysisUseGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisUseGuideLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one.
    return (ActivityUrinalysisUseGuideLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_urinalysis_use_guide_layout);
  }
}
