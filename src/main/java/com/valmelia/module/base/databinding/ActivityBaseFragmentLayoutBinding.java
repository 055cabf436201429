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
 * Binding for activity_base_fragment_layout: one container a page adds its fragment to.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBaseFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityBaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_base_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_base_fragment_layout, null, false, component);
  }

  public static ActivityBaseFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseFragmentLayoutBinding)bind(component, view, R.layout.activity_base_fragment_layout);
  }
}
