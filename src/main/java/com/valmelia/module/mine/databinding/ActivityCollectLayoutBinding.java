/*
 * Declares the typed view holder for the collect layout: a TabLayout, one TabItem and a ViewPager,
 * each set once by the constructor. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, and the Impl in this document is the subclass that fills the fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.mine.R;

public abstract class ActivityCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabItem;

  /**
   * Comes from the viewpager id; the binding does not connect it to tabLayout, so that link has to
   * be made elsewhere.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in tab, tab item, pager order, matching slots 1, 2 and 3 in the Impl.
   */
  public ActivityCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TabItem tabItem, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabItem = tabItem;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectLayoutBinding>inflateInternal(inflater, R.layout.activity_collect_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectLayoutBinding>inflateInternal(inflater, R.layout.activity_collect_layout, null, false, component);
  }

  public static ActivityCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityCollectLayoutBinding)bind(component, view, R.layout.activity_collect_layout);
  }
}
