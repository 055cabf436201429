/*
 * Typed access to the views of item_banner_layout: a root ConstraintLayout, a banner image, a bold
 * title, six numbered text views, two LinearLayouts and two plain View fields. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_banner_layout. When the caller passes no component, DataBindingUtil's default
 * component is used. The fields are final and set once through the constructor.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ItemBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so nothing beyond the View API is available through this field without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  /**
   * Thirteen views are stored in the order they are passed. Six TextViews and two LinearLayouts
   * share types, and the two View fields can take any view. Because of that, the compiler cannot
   * catch a swapped argument among those fields.
   */
  public ItemBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View viewTop, ImageView ivBanner, View viewBottom,
      LinearLayout llTop, LinearLayout llBottom, CustomBoldTextView tvTitle, TextView tvText1,
      TextView tvText2, TextView tvText3, TextView tvText4, TextView tvText5, TextView tvText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewTop = viewTop;
    this.ivBanner = ivBanner;
    this.viewBottom = viewBottom;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Moves on to the component overload using DataBindingUtil's current default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules: root may be null, and with attachToRoot false the caller must
    // add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params yet.
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, null, false, component);
  }

  public static ItemBannerLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_banner_layout; the library's result is cast to
    // this type.
    return (ItemBannerLayoutBinding)bind(component, view, R.layout.item_banner_layout);
  }
}
