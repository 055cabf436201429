/*
 * Declares the binding type for the heart monitor fragment layout. It exposes two ConstraintLayout
 * sections, a card, three relative layouts, info, signal and action rows, a RecyclerView, a
 * NestedScrollView, a ShapeTextView, a status label, dividers and the included white title bar
 * binding. Static helpers inflate R.layout.fragment_heart_monitor_layout or bind an inflated view.
 * The plain overloads pass DataBindingUtil's default component to deprecated overloads that take
 * it as an Object; those call inflateInternal or bind and cast the result to this type.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.monitor.R;

/**
 * Each field is final and set once in the constructor, so an instance always refers to the same
 * views.
 */
public abstract class FragmentHeartMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout centerLayout;

  /**
   * Typed as plain View, so any view class in the layout can fill this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout signalLayout;

  @NonNull
  public final ShapeTextView shapeButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Holds the binding of an included layout rather than a view; the title bar's views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameters follow a different order from the field declarations: topLayout comes second and
   * footerDivider last. A subclass must pass views in exactly this order, because several share a
   * type (three LinearLayouts, three RelativeLayouts, two ConstraintLayouts, two Views), and a
   * swap would compile but assign the wrong view.
   */
  public FragmentHeartMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout topLayout,
      CustomBoldTextView titleText, ImageView iconImage, View divider,
      LinearLayout actionLayout, CardView cardView, LinearLayout infoLayout,
      LinearLayout signalLayout, RecyclerView recyclerView, RelativeLayout leftLayout,
      RelativeLayout centerLayout, RelativeLayout rightLayout, NestedScrollView scrollView,
      IncludeTitleWhiteBinding titleBar, ShapeTextView shapeButton, TextView statusText,
      View footerDivider) {
    // The superclass records the component, root and local field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.centerLayout = centerLayout;
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.leftLayout = leftLayout;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.scrollView = scrollView;
    this.signalLayout = signalLayout;
    this.shapeButton = shapeButton;
    this.statusText = statusText;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentHeartMonitorLayoutBinding inflateFragmentHeartMonitorLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflateFragmentHeartMonitorLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHeartMonitorLayoutBinding inflateFragmentHeartMonitorLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is of another
    // type.
    return (FragmentHeartMonitorLayoutBinding) inflateInternal(inflater, R.layout.fragment_heart_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartMonitorLayoutBinding inflateFragmentHeartMonitorLayout(
      @NonNull LayoutInflater inflater) {
    return inflateFragmentHeartMonitorLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHeartMonitorLayoutBinding inflateFragmentHeartMonitorLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return (FragmentHeartMonitorLayoutBinding) inflateInternal(inflater, R.layout.fragment_heart_monitor_layout, null, false, component);
  }

  public static FragmentHeartMonitorLayoutBinding bindFragmentHeartMonitorLayout(
      @NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bindFragmentHeartMonitorLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHeartMonitorLayoutBinding bindFragmentHeartMonitorLayout(
      @NonNull View view, @Nullable Object component) {
    // Binds the existing view under this layout id instead of inflating, then casts the result to
    // this type.
    return (FragmentHeartMonitorLayoutBinding)bind(component, view, R.layout.fragment_heart_monitor_layout);
  }
}
