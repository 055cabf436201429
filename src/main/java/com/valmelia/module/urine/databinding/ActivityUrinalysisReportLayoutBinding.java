/*
 * Holds direct references to the views of the urinalysis report layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. The views are
 * row containers, bold text views, a list and a photo view. Each inflate and bind overload without
 * a component argument adds the default binding component and forwards to the overload that takes
 * one. That overload then calls the ViewDataBinding helpers with the report layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

public abstract class ActivityUrinalysisReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomBoldTextView ageText;

  @NonNull
  public final CustomBoldTextView dateText;

  @NonNull
  public final CustomBoldTextView genderText;

  @NonNull
  public final CustomBoldTextView nameText;

  @NonNull
  public final CustomBoldTextView paperText;

  /**
   * Each argument is stored unchanged in the field with the same role, so llAge ends up in
   * ageLayout and tvAge in ageText. The argument order must match the order in which the concrete
   * subclass casts them from its bindings array.
   */
  public ActivityUrinalysisReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout llAge, LinearLayout llDate,
      LinearLayout llGender, LinearLayout llName, LinearLayout llPaper, PhotoView photoView,
      RecyclerView recycler, CustomBoldTextView tvAge, CustomBoldTextView tvDate,
      CustomBoldTextView tvGender, CustomBoldTextView tvName, CustomBoldTextView tvPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ageLayout = llAge;
    this.dateLayout = llDate;
    this.genderLayout = llGender;
    this.nameLayout = llName;
    this.paperLayout = llPaper;
    this.photoView = photoView;
    this.recycler = recycler;
    this.ageText = tvAge;
    this.dateText = tvDate;
    this.genderText = tvGender;
    this.nameText = tvName;
    this.paperText = tvPaper;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisReportLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisReportLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_report_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated report layout, because the component overload casts
   * the binding it finds to this type.
   */
  public static ActivityUrinalysisReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisReportLayoutBinding)bind(component, view, R.layout.activity_urinalysis_report_layout);
  }
}
