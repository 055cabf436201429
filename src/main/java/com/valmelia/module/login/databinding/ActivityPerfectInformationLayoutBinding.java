/*
 * Holds typed references to the views of the activity_perfect_information_layout resource and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding call, either inflateInternal or bind, keyed by
 * R.layout.activity_perfect_information_layout. The overloads without a component argument fill it
 * with DataBindingUtil.getDefaultComponent(). The class itself only stores the views handed to its
 * constructor, and ActivityPerfectInformationLayoutBindingImpl finds those views and passes them
 * in. Every view field is final, so it is fixed once the binding is built.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Abstract so that callers depend only on these public view fields, while the subclass decides how
 * the views are located.
 */
public abstract class ActivityPerfectInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btVerifyNext;

  /**
   * Filled from the view with id cl, slot 2 in the subclass's id table, not from a view named
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a plain TextView, so callers get no EditText-specific methods through this field.
   */
  @NonNull
  public final TextView etChildbirth;

  @NonNull
  public final CustomBoldEditText etRealName;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivFatherChoice;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final ImageView ivMotherChoice;

  /**
   * Filled from the view with id layout, slot 1 in the subclass's table; it is not the scroll view
   * at the top of the layout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llDueDate;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llState;

  /**
   * Filled from the view with id textView, slot 24 in the subclass's table.
   */
  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final CustomBoldTextView tvChildbirth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final CustomBoldTextView tvNickName;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final CustomBoldTextView tvState1;

  @NonNull
  public final CustomBoldTextView tvState2;

  @NonNull
  public final CustomBoldTextView tvState3;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Stores each argument in the field of the same name, so every view must arrive in its own
   * parameter slot. Many slots share a type: five ImageView, five TextView, four LinearLayout and
   * seven CustomBoldTextView. A swapped pair among them still compiles but silently binds the
   * wrong view. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public ActivityPerfectInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btVerifyNext, ConstraintLayout constraintLayout,
      TextView etChildbirth, CustomBoldEditText etRealName, ImageView ivFather,
      ImageView ivFatherChoice, ImageView ivIcon1, ImageView ivMother, ImageView ivMotherChoice,
      RelativeLayout layoutRoot, LinearLayout llDueDate, LinearLayout llInfo, LinearLayout llName,
      LinearLayout llState, TextView textViewHint, CustomBoldTextView tvChildbirth,
      TextView tvContent, TextView tvFather, TextView tvMother, CustomBoldTextView tvNickName,
      CustomBoldTextView tvState, CustomBoldTextView tvState1, CustomBoldTextView tvState2,
      CustomBoldTextView tvState3, CustomBoldTextView tvTitle) {
    // Must run first; the parent records the component and root before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifyNext = btVerifyNext;
    this.constraintLayout = constraintLayout;
    this.etChildbirth = etChildbirth;
    this.etRealName = etRealName;
    this.ivFather = ivFather;
    this.ivFatherChoice = ivFatherChoice;
    this.ivIcon1 = ivIcon1;
    this.ivMother = ivMother;
    this.ivMotherChoice = ivMotherChoice;
    this.layoutRoot = layoutRoot;
    this.llDueDate = llDueDate;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llState = llState;
    this.textViewHint = textViewHint;
    this.tvChildbirth = tvChildbirth;
    this.tvContent = tvContent;
    this.tvFather = tvFather;
    this.tvMother = tvMother;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere and the caller must add
   * it, for example with setContentView.
   */
  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with a caller-chosen binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ActivityPerfectInformationLayoutBinding>inflateInternal(inflater, R.layout.activity_perfect_information_layout, null, false, component);
  }

  /**
   * Use this form when the layout goes inside an existing ViewGroup, so that its layout parameters
   * come from that parent.
   */
  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when root is null the
    // flag has no container to act on.
    return ViewDataBinding.<ActivityPerfectInformationLayoutBinding>inflateInternal(inflater, R.layout.activity_perfect_information_layout, root, attachToRoot, component);
  }

  public static ActivityPerfectInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding produces for this layout id is of this
    // type.
    return (ActivityPerfectInformationLayoutBinding)bind(component, view, R.layout.activity_perfect_information_layout);
  }
}
