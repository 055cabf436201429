/*
 * Gives typed access to the record fragment's tab layout, its pager and an included white title
 * bar. The title bar is exposed as its own binding rather than as a plain view. Callers get
 * instances from the static inflate and bind methods. These route to the data-binding library with
 * this layout's resource id, using the default component where none is given. The constructor only
 * stores the views a subclass supplies.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.thermometer.R;

public abstract class FragmentThermometerRecordLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Each parameter has a distinct type, so passing them in the wrong order fails to compile rather
   * than wiring the wrong view into a field.
   */
  public FragmentThermometerRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, IncludeTitleWhiteBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * The returned root is added to root only when attachToRoot is true; otherwise the caller
   * attaches it.
   */
  @NonNull
  public static FragmentThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThermometerRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThermometerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root stays detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentThermometerRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_thermometer_record_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; nothing is inflated again.
   */
  public static FragmentThermometerRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermometerRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentThermometerRecordLayoutBinding)bind(component, view, R.layout.fragment_thermometer_record_layout);
  }
}
