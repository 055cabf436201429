/*
 * Gives typed access to the views of fragment_blue_light_layout: a BlueLightView, one
 * LinearLayout, two RelativeLayouts, three CustomBoldTextViews, a TextView and an
 * IncludeTitleWhiteBinding. Static inflate overloads build the view tree, and bind wraps an
 * existing one. The overloads without a component add DataBindingUtil's default component and
 * forward to those that take one, which pass R.layout.fragment_blue_light_layout to
 * ViewDataBinding. A subclass supplies all nine references through the constructor, in
 * alphabetical field order.
 */
package com.valmelia.module.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.light.R;
import com.valmelia.module.light.ui.view.BlueLightView;

public abstract class FragmentBlueLightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BlueLightView blueLightView;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * llStartHeat and llStartLight are RelativeLayouts, while llSetting is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llStartHeat;

  @NonNull
  public final RelativeLayout llStartLight;

  /**
   * Typed as IncludeTitleWhiteBinding rather than a View, so views inside it are reached through
   * that object and not through this class.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  @NonNull
  public final CustomBoldTextView tvSetting;

  @NonNull
  public final CustomBoldTextView tvStartHeat;

  @NonNull
  public final CustomBoldTextView tvStartLight;

  /**
   * The only plain TextView among the fields; the other tv-prefixed fields are
   * CustomBoldTextViews.
   */
  @NonNull
  public final TextView tvTest;

  /**
   * Parameter order is alphabetical by field name and must match the order in which a subclass
   * passes its views.
   */
  public FragmentBlueLightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlueLightView blueLightView, LinearLayout llSetting,
      RelativeLayout llStartHeat, RelativeLayout llStartLight, IncludeTitleWhiteBinding titleBar,
      CustomBoldTextView tvSetting, CustomBoldTextView tvStartHeat, CustomBoldTextView tvStartLight,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueLightView = blueLightView;
    this.llSetting = llSetting;
    this.llStartHeat = llStartHeat;
    this.llStartLight = llStartLight;
    this.titleBar = titleBar;
    this.tvSetting = tvSetting;
    this.tvStartHeat = tvStartHeat;
    this.tvStartLight = tvStartLight;
    this.tvTest = tvTest;
  }

  @NonNull
  public static FragmentBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form; attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentBlueLightLayoutBinding>inflateInternal(inflater, R.layout.fragment_blue_light_layout, root, attachToRoot, component);
  }

  public static FragmentBlueLightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlueLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlueLightLayoutBinding>inflateInternal(inflater, R.layout.fragment_blue_light_layout, null, false, component);
  }

  @Deprecated
  public static FragmentBlueLightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the library and narrows it to this type.
    return (FragmentBlueLightLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_blue_light_layout);
  }
}
