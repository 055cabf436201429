/*
 * Declares the typed view holder for the about screen layout. It has ten widget fields plus one
 * field that holds the included title bar's binding, and the constructor sets each of them once.
 * Every inflate and bind overload ends in a ViewDataBinding call that supplies this layout's id,
 * so callers never pass it. The Impl class in this document is the concrete subclass that finds
 * the views and fills these fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.mine.R;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout filingsLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Holds the included title layout's own binding rather than a View, so its widgets are reached
   * through titleBar. The Impl registers it as a contained binding and invalidates it together
   * with this one.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView filingsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView websiteText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The Impl passes 1, for
   * titleBar, while the other screens in this document pass 0.
   */
  public ActivityAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, RelativeLayout rootLayout, LinearLayout filingsLayout,
      LinearLayout serviceLayout, IncludeTitleWhiteBinding titleBar, TextView appNameText,
      TextView filingsText, TextView nameText, TextView telText, TextView versionText,
      TextView websiteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.filingsLayout = filingsLayout;
    this.serviceLayout = serviceLayout;
    this.titleBar = titleBar;
    this.appNameText = appNameText;
    this.filingsText = filingsText;
    this.nameText = nameText;
    this.telText = telText;
    this.versionText = versionText;
    this.websiteText = websiteText;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and without
    // attaching, so the returned root view is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends in one of the two inflateInternal calls, which differ only in
    // whether a parent and an attach flag are given.
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, null, false, component);
  }

  public static ActivityAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the binding found for it
    // is of this type.
    return (ActivityAboutLayoutBinding)bind(component, view, R.layout.activity_about_layout);
  }
}
