package com.valmelia.module.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.base.R;

/**
 * Binding for activity_base_webview_layout: the container of the web page fragment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBaseWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout wvFragment;

  public ActivityBaseWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout wvFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvFragment = wvFragment;
  }

  @NonNull
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_base_webview_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_base_webview_layout, null, false, component);
  }

  public static ActivityBaseWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseWebviewLayoutBinding)bind(component, view, R.layout.activity_base_webview_layout);
  }
}
