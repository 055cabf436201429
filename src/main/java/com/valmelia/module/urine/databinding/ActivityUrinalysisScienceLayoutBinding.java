/*
 * Keeps a reference to the single list view of the urinalysis science layout and supplies static
 * factories that inflate that layout or wrap an existing root view. Overloads without a component
 * argument substitute the default binding component and delegate to the versions that take one.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.R;

public abstract class ActivityUrinalysisScienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler argument comes from slot 1 of the bindings array that the subclass builds.
   */
  public ActivityUrinalysisScienceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisScienceLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_science_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisScienceLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_science_layout, null, false, component);
  }

  public static ActivityUrinalysisScienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding choose which binding to build, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityUrinalysisScienceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisScienceLayoutBinding)bind(component, view, R.layout.activity_urinalysis_science_layout);
  }
}
