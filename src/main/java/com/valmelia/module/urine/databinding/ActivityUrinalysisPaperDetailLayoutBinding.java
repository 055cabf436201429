/*
 * Gives typed access to each view with an id in R.layout.activity_urinalysis_paper_detail_layout,
 * and provides static methods that inflate or bind that layout and return this type.
 * ActivityUrinalysisPaperDetailLayoutBindingImpl finds the views and passes them to the
 * constructor, after which callers use the public final fields directly. Each non-deprecated
 * overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that
 * takes a component. Every path ends in ViewDataBinding.inflateInternal or bind with this one
 * layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.view.paper.PaperItemView;
import com.valmelia.module.urine.ui.view.paper.PaperView;

/**
 * Built only through the static methods below. Every field is final and set once, so the view
 * references never change during the binding's life.
 */
public abstract class ActivityUrinalysisPaperDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLineView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutGenerate;

  @NonNull
  public final LinearLayout layoutPaper;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llWave;

  /**
   * Filled from the view with id R.id.pItemView. The field name and the id differ, so look in the
   * Impl id table when tracing which view this is.
   */
  @NonNull
  public final PaperItemView paperItemView;

  /**
   * Filled from the view with id R.id.pv, not R.id.paperView.
   */
  @NonNull
  public final PaperView paperView;

  @NonNull
  public final AppStyleTextView tvDate;

  @NonNull
  public final CustomBoldTextView tvException;

  @NonNull
  public final AppStyleTextView tvMonth;

  @NonNull
  public final CustomBoldTextView tvPager;

  @NonNull
  public final CustomBoldTextView tvRange;

  @NonNull
  public final AppStyleTextView tvRecommend;

  @NonNull
  public final CustomBoldTextView tvResult;

  @NonNull
  public final CustomBoldTextView tvScore;

  @NonNull
  public final CustomBoldTextView tvTitle1;

  @NonNull
  public final CustomBoldTextView tvUnit;

  @NonNull
  public final AppStyleTextView tvWeek;

  /**
   * There are 23 view parameters, in alphabetical field order. The Impl constructor casts its
   * array slots in exactly this sequence, so a view added to or removed from the layout needs a
   * matching change in both places. _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  public ActivityUrinalysisPaperDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addLineView, ImageView ivArrow, ImageView ivPaper,
      ImageView ivResult, LinearLayout layoutGenerate, LinearLayout layoutPaper,
      LinearLayout layoutPhoto, View line1, LinearLayout llDate, LinearLayout llWave,
      PaperItemView paperItemView, PaperView paperView, AppStyleTextView tvDate,
      CustomBoldTextView tvException, AppStyleTextView tvMonth, CustomBoldTextView tvPager,
      CustomBoldTextView tvRange, AppStyleTextView tvRecommend, CustomBoldTextView tvResult,
      CustomBoldTextView tvScore, CustomBoldTextView tvTitle1, CustomBoldTextView tvUnit,
      AppStyleTextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLineView = addLineView;
    this.ivArrow = ivArrow;
    this.ivPaper = ivPaper;
    this.ivResult = ivResult;
    this.layoutGenerate = layoutGenerate;
    this.layoutPaper = layoutPaper;
    this.layoutPhoto = layoutPhoto;
    this.line1 = line1;
    this.llDate = llDate;
    this.llWave = llWave;
    this.paperItemView = paperItemView;
    this.paperView = paperView;
    this.tvDate = tvDate;
    this.tvException = tvException;
    this.tvMonth = tvMonth;
    this.tvPager = tvPager;
    this.tvRange = tvRange;
    this.tvRecommend = tvRecommend;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTitle1 = tvTitle1;
    this.tvUnit = tvUnit;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityUrinalysisPaperDetailLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisPaperDetailLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null root with attachRoot false returns a detached tree whose root has no LayoutParams
    // from a parent.
    return (ActivityUrinalysisPaperDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_paper_detail_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityUrinalysisPaperDetailLayoutBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
    // Choose this overload when the parent is known: root supplies LayoutParams, and attachRoot
    // decides whether the tree is also added to it.
    return inflateLayoutWithRoot(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrinalysisPaperDetailLayoutBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot,
      @Nullable Object _bindingComponent) {
    // Passing root and attachRoot through unchanged lets inflateInternal attach the tree or only
    // measure it against root, depending on the flag.
    return (ActivityUrinalysisPaperDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_urinalysis_paper_detail_layout, root, attachRoot, _bindingComponent);
  }

  public static ActivityUrinalysisPaperDetailLayoutBinding bindView(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new copy.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisPaperDetailLayoutBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id lets bind check the view against the expected layout. The cast holds only for
    // trees inflated from activity_urinalysis_paper_detail_layout.
    return (ActivityUrinalysisPaperDetailLayoutBinding)bind(_bindingComponent, view, R.layout.activity_urinalysis_paper_detail_layout);
  }
}
