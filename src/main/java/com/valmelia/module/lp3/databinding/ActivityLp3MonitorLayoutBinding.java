/*
 * Abstract binding type for activity_lp3_monitor_layout, with one final field for each view that
 * has an id, plus the binding of the included title layout. A concrete subclass resolves the views
 * and passes them to the constructor, whose parameter order differs from the field declaration
 * order, so arguments must follow the parameter list exactly. The static inflate and bind methods
 * are the entry points. The overloads without a component use DataBindingUtil's default component
 * and delegate to the component-taking variants, which call ViewDataBinding's inflateInternal or
 * bind with this layout's resource id.
 */
package com.valmelia.module.lp3.databinding;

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
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.ui.view.draw.DrawPC300SPO2Rect;
import com.valmelia.module.lp3.ui.view.draw.DrawThreadNW;
import com.valmelia.module.widget.widget.spo2.Spo2TrendView;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

/**
 * Fields are final and set only in the constructor, so the view references stay fixed for the life
 * of the binding.
 */
public abstract class ActivityLp3MonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CustomBoldTextView boldEight;

  @NonNull
  public final CustomBoldTextView boldFive;

  @NonNull
  public final CustomBoldTextView boldFour;

  @NonNull
  public final CustomBoldTextView boldOne;

  @NonNull
  public final CustomBoldTextView boldSeven;

  @NonNull
  public final CustomBoldTextView boldSix;

  @NonNull
  public final CustomBoldTextView boldThree;

  @NonNull
  public final CustomBoldTextView boldTwo;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearEight;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearNine;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ConstraintLayout middleContainer;

  /**
   * The rectangle and wave fields are view types from this module, while the trend and thermometer
   * views come from the shared widget module.
   */
  @NonNull
  public final DrawPC300SPO2Rect spo2Rect;

  @NonNull
  public final Spo2TrendView spo2Trend;

  @NonNull
  public final ShapeTextView shapeText;

  /**
   * Held as a binding rather than a View because the title comes from an included layout, and its
   * own views are reached through this object.
   */
  @NonNull
  public final IncludeTitleTransparentBinding titleBinding;

  @NonNull
  public final ThermometerView thermometer;

  @NonNull
  public final DrawThreadNW threadWave;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields. The view
   * parameters are positional, so swapping two of the same type, such as imageOne and imageTwo,
   * compiles but wires the wrong views.
   */
  public ActivityLp3MonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, ConstraintLayout middleContainer, DrawPC300SPO2Rect spo2Rect,
      DrawThreadNW threadWave, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, View dividerOne, ImageView imageSix,
      ImageView imageSeven, ImageView imageEight, ConstraintLayout topContainer, View dividerTwo,
      View dividerThree, View dividerFour, LinearLayout linearOne, LinearLayout linearTwo,
      LinearLayout linearThree, LinearLayout linearFour, LinearLayout linearFive,
      LinearLayout linearSix, LinearLayout linearSeven, LinearLayout linearEight,
      LinearLayout linearNine, TextView textOne, TextView textTwo,
      IncludeTitleTransparentBinding titleBinding, ThermometerView thermometer,
      CustomBoldTextView boldOne, TextView textThree, CustomBoldTextView boldTwo,
      CustomBoldTextView boldThree, TextView textFour, CustomBoldTextView boldFour,
      TextView textFive, TextView textSix, CustomBoldTextView boldFive, CustomBoldTextView boldSix,
      Spo2TrendView spo2Trend, ShapeTextView shapeText, CustomBoldTextView boldSeven,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      CustomBoldTextView boldEight, TextView textEleven) {
    // The superclass constructor must run first, before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.middleContainer = middleContainer;
    this.spo2Rect = spo2Rect;
    this.threadWave = threadWave;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.dividerOne = dividerOne;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.topContainer = topContainer;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.linearSix = linearSix;
    this.linearSeven = linearSeven;
    this.linearEight = linearEight;
    this.linearNine = linearNine;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.titleBinding = titleBinding;
    this.thermometer = thermometer;
    this.boldOne = boldOne;
    this.textThree = textThree;
    this.boldTwo = boldTwo;
    this.boldThree = boldThree;
    this.textFour = textFour;
    this.boldFour = boldFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.boldFive = boldFive;
    this.boldSix = boldSix;
    this.spo2Trend = spo2Trend;
    this.shapeText = shapeText;
    this.boldSeven = boldSeven;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.boldEight = boldEight;
    this.textEleven = textEleven;
  }

  @NonNull
  public static ActivityLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component-taking overload with the default component, which ends in
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root gives a view without
    // layout params from a parent.
    return ViewDataBinding.<ActivityLp3MonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_lp3_monitor_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityLp3MonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_lp3_monitor_layout, null, false, component);
  }

  public static ActivityLp3MonitorLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLp3MonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id from the view. The view's tag must be the one this
    // module's mapper expects for activity_lp3_monitor_layout, or that mapper throws.
    return (ActivityLp3MonitorLayoutBinding)bind(component, view, R.layout.activity_lp3_monitor_layout);
  }
}
