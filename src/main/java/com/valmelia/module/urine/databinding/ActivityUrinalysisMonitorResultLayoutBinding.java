/*
 * Gives typed access to each view with an id in
 * R.layout.activity_urinalysis_monitor_result_layout, and provides static methods that inflate or
 * bind that layout and return this type. The concrete subclass finds the views and passes them to
 * the constructor here. Callers then read the public final fields instead of calling findViewById.
 * Each non-deprecated inflate or bind method forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * bind with this one layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.view.paper.PaperView;

/**
 * Instances come only from the static methods below. The fields are final and set once in the
 * constructor, so a binding keeps the views it was built with.
 */
public abstract class ActivityUrinalysisMonitorResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ConstraintLayout layoutGenerate;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final CardView llBottom;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Filled from the view with id R.id.pv, not R.id.paperView; the id table in the Impl class shows
   * the mapping.
   */
  @NonNull
  public final PaperView paperView;

  @NonNull
  public final RecyclerView recyclerBad;

  @NonNull
  public final RecyclerView recyclerGood;

  @NonNull
  public final AppStyleTextView tvContent;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final AppStyleTextView tvResultNumb;

  @NonNull
  public final CustomBoldTextView tvResultState;

  @NonNull
  public final AppStyleTextView tvTestPaper;

  @NonNull
  public final AppStyleTextView tvTime;

  @NonNull
  public final CustomBoldTextView tvUpload;

  /**
   * Parameters are in alphabetical field order, not layout order. The Impl constructor casts one
   * array slot per parameter in this same order, so adding, removing or renaming a view means
   * changing both signatures together. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public ActivityUrinalysisMonitorResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResult, ConstraintLayout layoutGenerate,
      ConstraintLayout layoutPhoto, View line1, View line2, View line3, CardView llBottom,
      LinearLayout llResult, PaperView paperView, RecyclerView recyclerBad,
      RecyclerView recyclerGood, AppStyleTextView tvContent, CustomBoldTextView tvName,
      AppStyleTextView tvResultNumb, CustomBoldTextView tvResultState, AppStyleTextView tvTestPaper,
      AppStyleTextView tvTime, CustomBoldTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.layoutGenerate = layoutGenerate;
    this.layoutPhoto = layoutPhoto;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.llResult = llResult;
    this.paperView = paperView;
    this.recyclerBad = recyclerBad;
    this.recyclerGood = recyclerGood;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvResultNumb = tvResultNumb;
    this.tvResultState = tvResultState;
    this.tvTestPaper = tvTestPaper;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityUrinalysisMonitorResultLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container. Use
    // inflateLayoutWithRoot when the parent is known.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisMonitorResultLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null root with attachRoot false leaves the returned tree detached until the caller adds it
    // somewhere.
    return (ActivityUrinalysisMonitorResultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_monitor_result_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityUrinalysisMonitorResultLayoutBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
    // With attachRoot true the tree is added to root at once; with false, root only supplies the
    // LayoutParams.
    return inflateLayoutWithRoot(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisMonitorResultLayoutBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityUrinalysisMonitorResultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_monitor_result_layout, root, attachRoot, _bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityUrinalysisMonitorResultLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisMonitorResultLayoutBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object _bindingComponent) {
    // bind is given this layout id so the view can be checked against it. The cast assumes the
    // view really came from activity_urinalysis_monitor_result_layout.
    return (ActivityUrinalysisMonitorResultLayoutBinding)bind(_bindingComponent, view, R.layout.activity_urinalysis_monitor_result_layout);
  }
}
