/*
 * Typed handle for fragment_lp3_record_layout, exposing a tab layout, a view pager and the
 * included white title binding as final fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The runtime decides which subclass fills the fields.
 */
package com.valmelia.module.lp3.databinding;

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
import com.valmelia.module.lp3.R;

public abstract class FragmentLp3RecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a View; the title's views are reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBinding;

  @NonNull
  public final ViewPager pager;

  /**
   * Only stores the mapped views; the subclass passes 1 for _localFieldCount so that it can
   * observe the title binding.
   */
  public FragmentLp3RecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, IncludeTitleWhiteBinding titleBinding,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.pager = pager;
  }

  @NonNull
  public static FragmentLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLp3RecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record_layout, null, false, component);
  }

  @NonNull
  public static FragmentLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the overload below; root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLp3RecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record_layout, root, attachToRoot, component);
  }

  public static FragmentLp3RecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLp3RecordLayoutBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Maps an already inflated view with this layout's id and casts the result to this type.
    return (FragmentLp3RecordLayoutBinding)bind(component, view, R.layout.fragment_lp3_record_layout);
  }
}
