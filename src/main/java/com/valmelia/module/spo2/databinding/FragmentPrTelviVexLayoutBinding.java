/*
 * Holds the views of the fragment_pr_spo2_record_layout layout: a TabLayout, a ViewPager, and the
 * binding of an included white title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. DataBindingUtil.getDefaultComponent() is used when no component is given.
 * FragmentPrTelviVexLayoutBindingImpl supplies each view to the constructor, which stores them in
 * final fields.
 */
package com.valmelia.module.spo2.databinding;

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
import com.valmelia.module.spo2.R;

public abstract class FragmentPrTelviVexLayoutBinding extends ViewDataBinding {

  @NonNull public final TabLayout tab;

  /**
   * This is a binding, not a view. The Impl makes it a contained binding so its rebinds run with
   * this binding's rebinds.
   */
  @NonNull
  public final IncludeTitleWhiteBinding includeTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * The Impl passes 1 for the local field count, which is the slot it uses to observe
   * includeTitle.
   */
  public FragmentPrTelviVexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, IncludeTitleWhiteBinding includeTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.includeTitle = includeTitle;
    this.vp = vp;
  }

  @NonNull
  public static FragmentPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrTelviVexLayoutBinding>inflateInternal(inflater, R.layout.fragment_pr_spo2_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrTelviVexLayoutBinding>inflateInternal(inflater, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_record_layout, null, false, component);
  }

  public static FragmentPrTelviVexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrTelviVexLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must come from
    // fragment_pr_spo2_record_layout.
    return (FragmentPrTelviVexLayoutBinding)bind(component, view, com.valmelia.module.spo2.R.layout.fragment_pr_spo2_record_layout);
  }
}
