/*
 * Gives typed access to the my-device screen's title, refresh layout and list. It offers static
 * factories that either inflate that layout or bind an already inflated tree to it. Each public
 * factory supplies DataBindingUtil's default component and delegates to a deprecated variant. That
 * variant calls the base class's inflateInternal or bind with the layout id, then casts the result
 * to this type.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout: activity_my_device_layout.xml
 */
public abstract class ActivityMyDeviceLayoutBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Subclasses pass the three views in this order, after the base arguments.
   */
  public ActivityMyDeviceLayoutBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    RecyclerView recyclerView,
    SmartRefreshLayout refreshLayout,
    CustomBoldTextView tvTitle
  ) {
    // The base class is set up first; the views are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyDeviceLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDeviceLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged. With attach true and a non-null parent, the
    // root is added to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDeviceLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if inflateInternal yields this type for activity_my_device_layout.
    return (ActivityMyDeviceLayoutBinding)inflateInternal(inflater, R.layout.activity_my_device_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDeviceLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMyDeviceLayoutBinding)inflateInternal(inflater, R.layout.activity_my_device_layout, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere. view is expected to be the root of
   * activity_my_device_layout.
   */
  public static ActivityMyDeviceLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDeviceLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component goes first, then the view and the layout id.
    return (ActivityMyDeviceLayoutBinding)bind(component, view, R.layout.activity_my_device_layout);
  }
}
