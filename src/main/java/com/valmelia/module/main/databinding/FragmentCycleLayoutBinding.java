/*
 * Exposes fifteen views of the fragment_cycle_layout resource as typed final fields: two cards, an
 * image, a progress bar, a linear container and ten text labels. Its static methods either inflate
 * that resource or attach to an existing tree built from it. Each path ends in a ViewDataBinding
 * call carrying R.layout.fragment_cycle_layout, which constructs the concrete subclass, and the
 * result is cast back to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class FragmentCycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView babyLayout;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Nothing in this binding sets the bar's range or progress; callers do that through this
   * reference.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBabyContent;

  /**
   * tvBabyTitle, tvMotherTitle, tvTime1 and tvTime2 are the project's CustomBoldTextView, while
   * the other text fields are plain TextView, so members specific to CustomBoldTextView are
   * reachable only on those four without a cast.
   */
  @NonNull
  public final CustomBoldTextView tvBabyTitle;

  @NonNull
  public final TextView tvMotherContent;

  @NonNull
  public final CustomBoldTextView tvMotherTitle;

  @NonNull
  public final CustomBoldTextView tvTime1;

  @NonNull
  public final CustomBoldTextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Parameters come in field-name order, not layout order. The subclass picks each one from a slot
   * array, so swapping two arguments of the same type would still compile and wire the wrong view.
   */
  public FragmentCycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView babyLayout, CardView cardView4, ImageView ivPic, LinearLayout llTime,
      ProgressBar progress, TextView tvBabyContent, CustomBoldTextView tvBabyTitle,
      TextView tvMotherContent, CustomBoldTextView tvMotherTitle, CustomBoldTextView tvTime1,
      CustomBoldTextView tvTime2, TextView tvTime3, TextView tvTime4, TextView tvTime5,
      TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyLayout = babyLayout;
    this.cardView4 = cardView4;
    this.ivPic = ivPic;
    this.llTime = llTime;
    this.progress = progress;
    this.tvBabyContent = tvBabyContent;
    this.tvBabyTitle = tvBabyTitle;
    this.tvMotherContent = tvMotherContent;
    this.tvMotherTitle = tvMotherTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTipsContent = tvTipsContent;
  }

  @NonNull
  public static FragmentCycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which yields a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return (FragmentCycleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cycle_layout, null, false, component);
  }

  @NonNull
  public static FragmentCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the root to that parent while inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and passed on unchanged.
    return (FragmentCycleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cycle_layout, root, attachToRoot, component);
  }

  public static FragmentCycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; it wraps a tree already inflated from this resource.
    return (FragmentCycleLayoutBinding)bind(component, view, R.layout.fragment_cycle_layout);
  }
}
