/*
 * Gives typed access to the seven views with ids in R.layout.activity_choice_baby_layout, among
 * them a RecyclerView, two ImageViews and a ShapeTextView. Inflating and binding both carry the
 * layout id into ViewDataBinding, through inflateInternal or bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.thermometer.R;

public abstract class ActivityChoiceBabyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final ShapeTextView tvAddBaby;

  /**
   * Some field names differ from the parameter and id names: layout is stored as relativeLayout
   * and recycler as recyclerView, so code using R.id.layout or R.id.recycler reaches the same
   * views through those fields. The parameter order must match the subclass's casts, since the two
   * ImageViews would swap silently.
   */
  public ActivityChoiceBabyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView ivEmpty, ImageView ivIcon,
      RelativeLayout layout, RecyclerView recycler, CustomBoldTextView title,
      ShapeTextView tvAddBaby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.relativeLayout = layout;
    this.recyclerView = recycler;
    this.title = title;
    this.tvAddBaby = tvAddBaby;
  }

  @NonNull
  public static ActivityChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_baby_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceBabyLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_baby_layout, null, false, component);
  }

  public static ActivityChoiceBabyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceBabyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_choice_baby_layout.
    return (ActivityChoiceBabyLayoutBinding)bind(component, view, R.layout.activity_choice_baby_layout);
  }
}
