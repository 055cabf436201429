/*
 * Declares typed view fields for the multi flow item layout, plus the static entry points that
 * produce them. The inflate overloads build a new view hierarchy from
 * R.layout.item_monitor_multi_flow_layout, while bind wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. The subclass constructor resolves the views and passes them into the constructor here.
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.luckbaby.R;

public abstract class ItemMonitorMultiFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView picText;

  @NonNull
  public final TextView pointText;

  /**
   * The subclass calls this with views already resolved from its bindings array. Each field is
   * final and set once here; for example, picImage comes from R.id.ivPic at slot 3.
   */
  public ItemMonitorMultiFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picImage, LinearLayout rootLayout, TextView nameText, TextView picText,
      TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.picText = picText;
    this.pointText = pointText;
  }

  @NonNull
  public static ItemMonitorMultiFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller adds the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonitorMultiFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitorMultiFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the type
    // argument.
    return ViewDataBinding.<ItemMonitorMultiFlowLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_multi_flow_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMonitorMultiFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorMultiFlowLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_multi_flow_layout, null, false, component);
  }

  public static ItemMonitorMultiFlowLayoutBinding bind(@NonNull View view) {
    // Used for a view that already exists, such as an item view inflated elsewhere; the default
    // component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorMultiFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id; the cast expects view to be the root of
    // item_monitor_multi_flow_layout.
    return (ItemMonitorMultiFlowLayoutBinding)bind(component, view, R.layout.item_monitor_multi_flow_layout);
  }
}
