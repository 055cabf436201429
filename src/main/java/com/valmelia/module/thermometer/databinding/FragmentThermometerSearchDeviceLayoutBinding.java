/*
 * Exposes the views of the fragment_thermometer_search_device_layout layout as final fields, so a
 * screen can reach the device list, search view, title bar, user row and start button without
 * looking them up by id. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id. The data binding runtime then builds a
 * concrete subclass, and that subclass's constructor fills these fields.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.device.ui.view.search.ThermometerSearchView;

public abstract class FragmentThermometerSearchDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ThermometerSearchView searchView;

  /**
   * This is the binding of the included white title layout, not a plain view, and the title views
   * are reached through its own fields. The subclass keeps it in step through setContainedBinding
   * and executeBindingsOn.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  @NonNull
  public final AppStyleTextView tvStart;

  @NonNull
  public final CustomBoldTextView tvUser;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree.
   * _localFieldCount is how many observable children the subclass tracks; the Impl passes 1, for
   * titleBar.
   */
  public FragmentThermometerSearchDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ImageView ivArrow, ImageView ivGender,
      ImageView ivPic, RecyclerView recycler, ThermometerSearchView searchView,
      IncludeTitleWhiteBinding titleBar, AppStyleTextView tvStart, CustomBoldTextView tvUser,
      LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivArrow = ivArrow;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.recycler = recycler;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvStart = tvStart;
    this.tvUser = tvUser;
    this.userLayout = userLayout;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself. It goes through the component overload with the default component.
   */
  @NonNull
  public static FragmentThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThermometerSearchDeviceLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_search_device_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerSearchDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentThermometerSearchDeviceLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_search_device_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component,
   * instead of inflating a new one.
   */
  public static FragmentThermometerSearchDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermometerSearchDeviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentThermometerSearchDeviceLayoutBinding)bind(component, view, R.layout.fragment_thermometer_search_device_layout);
  }
}
