/*
 * Holds the three views of activity_thermometer_pair_layout, which are ivScanning, tvMac and
 * tvPair, and offers static factories that inflate the layout or attach to one already inflated.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind, both with this layout's id. The concrete subclass then fills the three
 * final fields through the constructor.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * View references for activity_thermometer_pair_layout. ShapeTextView here is the
 * com.valmelia.module.widget.widget.textview class, not the one in the monitor binding. The Impl's cast
 * for tvPair must name this same class.
 */
public abstract class ActivityThermometerPairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final CustomBoldTextView tvMac;

  @NonNull
  public final ShapeTextView tvPair;

  /**
   * The views follow the two ViewDataBinding arguments in field-name order. Their types all
   * differ, so passing them in the wrong order fails to compile.
   */
  public ActivityThermometerPairLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScanning, CustomBoldTextView tvMac, ShapeTextView tvPair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanning = ivScanning;
    this.tvMac = tvMac;
    this.tvPair = tvPair;
  }

  /**
   * Inflates detached, with no parent, using the default component via the two-argument overload.
   */
  @NonNull
  public static ActivityThermometerPairLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThermometerPairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerPairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerPairLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_pair_layout, root, attachToRoot, component);
  }

  /**
   * Reached from the one-argument inflate with root null and attachToRoot false, so the caller
   * must add the returned root to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityThermometerPairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerPairLayoutBinding>inflateInternal(inflater, com.valmelia.module.thermometer.R.layout.activity_thermometer_pair_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_thermometer_pair_layout.
   */
  public static ActivityThermometerPairLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerPairLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityThermometerPairLayoutBinding)bind(component, view, com.valmelia.module.thermometer.R.layout.activity_thermometer_pair_layout);
  }
}
