/*
 * Gives the urinalysis home fragment typed access to nineteen views: a scroll view, a content
 * layout with image and texts, a monitor row, and three item rows, each with a LineTextView.
 * Static factories either inflate fragment_urinalysis_home_layout or bind an existing view to it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding and cast to this type.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;
import com.valmelia.module.widget.widget.linetext.LineTextView;

public abstract class FragmentUrinalysisHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayoutOne;

  @NonNull
  public final ConstraintLayout itemLayoutTwo;

  @NonNull
  public final ConstraintLayout itemLayoutThree;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LineTextView lineTextOne;

  @NonNull
  public final LineTextView lineTextTwo;

  @NonNull
  public final LineTextView lineTextThree;

  @NonNull
  public final LinearLayout monitorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View pointView;

  @NonNull
  public final AppStyleTextView subtitleText;

  @NonNull
  public final CustomBoldTextView exceptionText;

  @NonNull
  public final AppStyleTextView monitorText;

  @NonNull
  public final CustomBoldTextView nameText;

  @NonNull
  public final CustomBoldTextView paperNameText;

  @NonNull
  public final CustomBoldTextView scoreText;

  @NonNull
  public final CustomBoldTextView timeText;

  @NonNull
  public final AppStyleTextView titleBarText;

  public FragmentUrinalysisHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem1, ConstraintLayout clItem2,
      ConstraintLayout clItem3, ImageView ivPic, ConstraintLayout layout, LineTextView lineTv,
      LineTextView lineTv2, LineTextView lineTv3, LinearLayout llMonitor,
      NestedScrollView nestedScrollView, View point, AppStyleTextView textView2,
      CustomBoldTextView tvException, AppStyleTextView tvMonitor, CustomBoldTextView tvName,
      CustomBoldTextView tvPaperName, CustomBoldTextView tvScore, CustomBoldTextView tvTime,
      AppStyleTextView tvTitleBar) {
    // _localFieldCount is passed through to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutOne = clItem1;
    this.itemLayoutTwo = clItem2;
    this.itemLayoutThree = clItem3;
    this.picImage = ivPic;
    this.contentLayout = layout;
    this.lineTextOne = lineTv;
    this.lineTextTwo = lineTv2;
    this.lineTextThree = lineTv3;
    this.monitorLayout = llMonitor;
    this.scrollView = nestedScrollView;
    this.pointView = point;
    this.subtitleText = textView2;
    this.exceptionText = tvException;
    this.monitorText = tvMonitor;
    this.nameText = tvName;
    this.paperNameText = tvPaperName;
    this.scoreText = tvScore;
    this.timeText = tvTime;
    this.titleBarText = tvTitleBar;
  }

  @NonNull
  public static FragmentUrinalysisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller, such as a fragment returning its view, places the
    // root itself.
    return (FragmentUrinalysisHomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_urinalysis_home_layout, null, false, component);
  }

  @NonNull
  public static FragmentUrinalysisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrinalysisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout resource, with the caller's parent and attach flag passed through to
    // inflateInternal.
    return (FragmentUrinalysisHomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_urinalysis_home_layout, root, attachToRoot, component);
  }

  public static FragmentUrinalysisHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrinalysisHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (FragmentUrinalysisHomeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_urinalysis_home_layout);
  }
}
