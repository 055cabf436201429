/*
 * Gives typed access to four views of R.layout.activity_empty_baby_layout: a ConstraintLayout, an
 * ImageView, a CustomBoldTextView title and a ShapeTextView. The static inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, both with
 * this layout id. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * first and delegate to the deprecated ones.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Holds direct references to the views of R.layout.activity_empty_baby_layout. Its ShapeTextView
 * comes from com.valmelia.module.widget, not the com.valmelia.library.widget one used by the other bindings,
 * so the view in the layout must be of that class.
 */
public abstract class ActivityEmptyBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final ShapeTextView tvAdd;

  /**
   * constraintLayout is stored as rootLayout and imageView4 as imageView, so callers read the
   * field names, not the parameter names.
   */
  public ActivityEmptyBabyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView4,
      CustomBoldTextView title, ShapeTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
    this.imageView = imageView4;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityEmptyBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and does not attach, so the
    // caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmptyBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_empty_baby_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates by layout id; the generic type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityEmptyBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_empty_baby_layout, null, false, component);
  }

  public static ActivityEmptyBabyLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyBabyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_empty_baby_layout.
    return (ActivityEmptyBabyLayoutBinding)bind(component, view, R.layout.activity_empty_baby_layout);
  }
}
