/*
 * Exposes the views of the monitor settings screen as final fields and supplies static factories
 * that either inflate that layout or bind an existing view tree to it. inflateView and
 * inflateViewWithParent pass DataBindingUtil's default component to their deprecated counterparts,
 * which call inflateInternal with the layout id and cast the result. bindView likewise goes
 * through bindViewWithComponent to the base bind method. The constructor takes the views in one
 * fixed order that subclasses must follow.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.device.R;

/**
 * Binding class for layout: activity_monitor_setting_layout.xml
 */
public abstract class ActivityMonitorSettingLayoutBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View lineType14;

  @NonNull
  public final View lineType3;

  @NonNull
  public final LinearLayout llType14;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Subclasses must pass the views in exactly this order. The subclass below starts with slot 1
   * for layout1, then slot 10 for lineType14.
   */
  public ActivityMonitorSettingLayoutBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    LinearLayout layout1,
    View lineType14,
    View lineType3,
    LinearLayout llType14,
    LinearLayout llType2,
    LinearLayout llType3,
    SwitchMaterial switch1,
    SwitchMaterial switch2,
    TextView tvContent2,
    TextView tvContent3,
    TextView tvTitle14,
    TextView tvTitle2,
    TextView tvTitle3
  ) {
    // ViewDataBinding is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.lineType14 = lineType14;
    this.lineType3 = lineType3;
    this.llType14 = llType14;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle14 = tvTitle14;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActivityMonitorSettingLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root stands alone.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorSettingLayoutBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged. Attaching takes effect only when parent is
    // non-null.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorSettingLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if inflateInternal yields this type for activity_monitor_setting_layout.
    return (ActivityMonitorSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_monitor_setting_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorSettingLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent variant, with a null parent and attach false.
    return (ActivityMonitorSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_monitor_setting_layout, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_monitor_setting_layout rather than inflating it
   * again.
   */
  public static ActivityMonitorSettingLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorSettingLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component goes first, then the view and the layout id, as the base bind method takes
    // them.
    return (ActivityMonitorSettingLayoutBinding)bind(component, view, R.layout.activity_monitor_setting_layout);
  }
}
