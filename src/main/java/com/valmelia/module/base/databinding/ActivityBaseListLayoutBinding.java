package com.valmelia.module.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valmelia.module.base.R;

/**
 * Binding for activity_base_list_layout: a page that is one list.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBaseListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_list_layout, null, false, component);
  }

  public static ActivityBaseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseListLayoutBinding)bind(component, view, R.layout.activity_base_list_layout);
  }
}
