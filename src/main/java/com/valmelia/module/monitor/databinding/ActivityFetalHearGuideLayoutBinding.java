/*
 * Declares the typed view fields of activity_fetal_hear_guide_layout and the static inflate and
 * bind entry points for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and inflate ends in inflateInternal with this layout's
 * id. bind is resolved by DataBinderMapperImpl after it checks the root tag.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.monitor.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Field names differ from the view ids they hold. For example, backImage holds imageView3,
 * topLayout holds llTop, buttonLayout holds rlButton and fragmentContainer holds wvFragment.
 */
public abstract class ActivityFetalHearGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final CustomBoldTextView dueDateText;

  @NonNull
  public final CustomBoldTextView playText;

  @NonNull
  public final CustomBoldTextView weekText;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The three CustomBoldTextView parameters, and likewise the two ImageViews, can be swapped
   * without a compile error. Their order must therefore match the slots the subclass passes:
   * dueDateText is slot 4, playText slot 6 and weekText slot 3.
   */
  public ActivityFetalHearGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView editImage, CardView bottomCard,
      ConstraintLayout topLayout, RelativeLayout buttonLayout, ShapeTextView confirmButton,
      CustomBoldTextView dueDateText, CustomBoldTextView playText, CustomBoldTextView weekText,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.editImage = editImage;
    this.bottomCard = bottomCard;
    this.topLayout = topLayout;
    this.buttonLayout = buttonLayout;
    this.confirmButton = confirmButton;
    this.dueDateText = dueDateText;
    this.playText = playText;
    this.weekText = weekText;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityFetalHearGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot adds the inflated tree to root only when a root is given.
   */
  @NonNull
  public static ActivityFetalHearGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-free inflate overloads end here or in the next method, which passes null and
   * false for the parent.
   */
  @Deprecated
  @NonNull
  public static ActivityFetalHearGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFetalHearGuideLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_hear_guide_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHearGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFetalHearGuideLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_hear_guide_layout, null, false, component);
  }

  /**
   * The view must be this layout's root and still carry its layout tag, or the mapper throws.
   */
  public static ActivityFetalHearGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHearGuideLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFetalHearGuideLayoutBinding)bind(component, view, R.layout.activity_fetal_hear_guide_layout);
  }
}
