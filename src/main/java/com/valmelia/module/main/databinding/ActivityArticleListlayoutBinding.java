/*
 * Exposes a tab strip, a view pager and a nested binding for the included title-search layout of
 * the activity_article_listlayout layout. The included layout comes from another module, so its
 * views are reached through includeTitleSearch rather than as direct fields. Static inflate and
 * bind methods either create the layout or attach to an existing root. Methods without a component
 * first look up DataBindingUtil's default one.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.base.databinding.IncludeTitleSearchBinding;
import com.valmelia.module.main.R;

public abstract class ActivityArticleListlayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final IncludeTitleSearchBinding includeTitleSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * includeTitleSearch is a binding object, not a view; the subclass supplies it from slot 1 of
   * its bindings array.
   */
  public ActivityArticleListlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, IncludeTitleSearchBinding includeTitleSearch,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.includeTitleSearch = includeTitleSearch;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityArticleListlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleListlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ActivityArticleListlayoutBinding>inflateInternal(inflater, R.layout.activity_article_listlayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<ActivityArticleListlayoutBinding>inflateInternal(inflater, R.layout.activity_article_listlayout, null, false, component);
  }

  public static ActivityArticleListlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to this view for the list layout id.
    return (ActivityArticleListlayoutBinding)bind(component, view, R.layout.activity_article_listlayout);
  }
}
