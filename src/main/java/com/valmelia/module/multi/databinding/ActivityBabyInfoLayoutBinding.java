/*
 * Holds typed references to the views of activity_baby_info_layout so callers can reach them
 * without looking them up by id. The inflate overloads all lead to ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that is already inflated. Both paths use the
 * default binding component when the caller passes none. The constructor only stores what it is
 * handed, so ActivityBabyInfoLayoutBindingImpl decides which view lands in which field.
 */
package com.valmelia.module.multi.databinding;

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
import com.valmelia.module.multi.R;

/**
 * Abstract, so instances come from the static inflate and bind factories, which return the
 * concrete binding the data binding library builds for this layout.
 */
public abstract class ActivityBabyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llBirthTime;

  @NonNull
  public final LinearLayout llBirthWeek;

  @NonNull
  public final LinearLayout llBirthWeight;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout llPic;

  /**
   * Receives the top view of the layout, slot 0 of the Impl's view array; every other field
   * receives a child found by its id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomBoldTextView tvBirthTime;

  @NonNull
  public final CustomBoldTextView tvBirthWeek;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvWeight;

  /**
   * Views are stored exactly as passed, so callers must follow this parameter order; the Impl
   * passes 0 for _localFieldCount because nothing is observed.
   */
  public ActivityBabyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivTips, LinearLayout rootLayout, LinearLayout llBirthTime,
      LinearLayout llBirthWeek, LinearLayout llBirthWeight, LinearLayout llName,
      ConstraintLayout llPic, CustomBoldTextView tvBirthTime, CustomBoldTextView tvBirthWeek,
      TextView tvBoy, ShapeTextView tvConfirm, TextView tvGirl, CustomBoldTextView tvName,
      CustomBoldTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivTips = ivTips;
    this.rootLayout = rootLayout;
    this.llBirthTime = llBirthTime;
    this.llBirthWeek = llBirthWeek;
    this.llBirthWeight = llBirthWeight;
    this.llName = llName;
    this.llPic = llPic;
    this.tvBirthTime = tvBirthTime;
    this.tvBirthWeek = tvBirthWeek;
    this.tvBoy = tvBoy;
    this.tvConfirm = tvConfirm;
    this.tvGirl = tvGirl;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null there is no
    // parent to attach to.
    return ViewDataBinding.<ActivityBabyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_baby_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a detached tree.
    return ViewDataBinding.<ActivityBabyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_baby_info_layout, null, false, component);
  }

  public static ActivityBabyInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, which is what makes
    // the cast to this type hold.
    return (ActivityBabyInfoLayoutBinding)bind(component, view, R.layout.activity_baby_info_layout);
  }
}
