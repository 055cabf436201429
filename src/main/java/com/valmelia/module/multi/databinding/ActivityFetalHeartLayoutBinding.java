/*
 * Gives typed access to the views of activity_fetal_heart_layout, including a nested
 * IncludeTitleWhiteBinding for the included title bar. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from it.
 * Each falls back to the default binding component. The constructor only stores what it receives;
 * the mapping from view slots to fields lives in ActivityFetalHeartLayoutBindingImpl.
 */
package com.valmelia.module.multi.databinding;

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
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;

/**
 * Abstract, so instances come only through the static factories below.
 */
public abstract class ActivityFetalHeartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btStart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Despite the name, this is not the top of the layout: the Impl passes slot 1, an inner
   * ConstraintLayout, and keeps the RelativeLayout in slot 0 to itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Typed as the widget library's FetalHeartSeekBar, so that class's own API is reachable without
   * a cast.
   */
  @NonNull
  public final FetalHeartSeekBar seekBar;

  /**
   * A child binding rather than a view; the title bar's views are reached through it, and the Impl
   * links it so it rebinds together with this binding.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleInclude;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final CustomBoldTextView tvAutoHeart;

  @NonNull
  public final TextView tvAutoTip;

  @NonNull
  public final CustomBoldTextView tvClickHeart;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final CustomBoldTextView tvHeartClick;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final CustomBoldTextView tvResultTip;

  /**
   * Typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View view3;

  /**
   * Fields are assigned in parameter order; the Impl passes 1 for _localFieldCount, which is the
   * slot used to watch titleInclude.
   */
  public ActivityFetalHeartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btStart, ImageView ivLeft, ImageView ivMore,
      ImageView ivPlay, ImageView ivResult, ImageView ivRight, LinearLayout linearLayout5,
      LinearLayout llAdd, LinearLayout llBottom, LinearLayout llButton,
      ConstraintLayout rootLayout, LinearLayout llMedia, LinearLayout llPlay,
      LinearLayout llResult, FetalHeartSeekBar seekBar, IncludeTitleWhiteBinding titleInclude,
      TextView tvAdd, CustomBoldTextView tvAutoHeart, TextView tvAutoTip,
      CustomBoldTextView tvClickHeart, TextView tvClickTip, CustomBoldTextView tvHeartClick,
      ShapeTextView tvName, TextView tvResultContent, CustomBoldTextView tvResultTip, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivResult = ivResult;
    this.ivRight = ivRight;
    this.linearLayout5 = linearLayout5;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.rootLayout = rootLayout;
    this.llMedia = llMedia;
    this.llPlay = llPlay;
    this.llResult = llResult;
    this.seekBar = seekBar;
    this.titleInclude = titleInclude;
    this.tvAdd = tvAdd;
    this.tvAutoHeart = tvAutoHeart;
    this.tvAutoTip = tvAutoTip;
    this.tvClickHeart = tvClickHeart;
    this.tvClickTip = tvClickTip;
    this.tvHeartClick = tvHeartClick;
    this.tvName = tvName;
    this.tvResultContent = tvResultContent;
    this.tvResultTip = tvResultTip;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the current default component, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root is used only to create layout params
    // for the inflated top element.
    return ViewDataBinding.<ActivityFetalHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach, so the result is not attached to any parent.
    return ViewDataBinding.<ActivityFetalHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_layout, null, false, component);
  }

  public static ActivityFetalHeartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHeartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast relies on that selection.
    return (ActivityFetalHeartLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_layout);
  }
}
