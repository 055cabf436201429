/*
 * Declares the typed binding for the activity_fold_placeholder_layout layout. Its static factories
 * either inflate that layout or attach to a view that already exists. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and bind goes through
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does.
 */
package com.valmelia.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.luckbaby.R;

public abstract class ActivityFoldPlaceholderLayoutBinding extends ViewDataBinding {
  public ActivityFoldPlaceholderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFoldPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoldPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed through unchanged, so the caller decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityFoldPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.activity_fold_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoldPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoldPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent and the caller
    // must place it, for example as activity content.
    return ViewDataBinding.<ActivityFoldPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.activity_fold_placeholder_layout, null, false, component);
  }

  public static ActivityFoldPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoldPlaceholderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast holds only when the view
    // comes from this same layout.
    return (ActivityFoldPlaceholderLayoutBinding)bind(component, view, R.layout.activity_fold_placeholder_layout);
  }
}
