/*
 * Exposes typed handles for the doctor profile layout plus one bindable variable, a
 * MyDoctorViewModel held in mViewModel. A subclass supplies the views through the constructor. The
 * static inflate and bind methods create or attach a binding for activity_my_doctor_layout, using
 * DataBindingUtil's default component unless one is given. getViewModel reads back whatever the
 * subclass's setViewModel stored. Several fields are CustomBoldTextView rather than TextView, so
 * the subclass's casts must match those exact types.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.doctor.MyDoctorViewModel;

public abstract class ActivityMyDoctorLayoutBinding extends ViewDataBinding {
  /**
   * Public and mutable so the subclass's setter can write it; it stays null until setViewModel is
   * called.
   */
  @Bindable
  public MyDoctorViewModel mViewModel;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final CustomBoldTextView tvInfoTitle;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final CustomBoldTextView tvNiceNumb;

  @NonNull
  public final CustomBoldTextView tvNiceRate;

  @NonNull
  public final CustomBoldTextView tvNickName;

  @NonNull
  public final CustomBoldTextView tvServiceNumb;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitleWhite;

  /**
   * Takes fifteen views in alphabetical field order after the local field count. Same-typed
   * neighbours, such as the five CustomBoldTextViews from tvNiceNumb to tvTitle, can be swapped
   * without a compile error.
   */
  public ActivityMyDoctorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView ivDoctor, LinearLayout linearLayout6,
      LinearLayout llTop, LinearLayout llValue, TextView tvHospital, TextView tvInfoContent,
      CustomBoldTextView tvInfoTitle, TextView tvJobTime, CustomBoldTextView tvNiceNumb,
      CustomBoldTextView tvNiceRate, CustomBoldTextView tvNickName,
      CustomBoldTextView tvServiceNumb, CustomBoldTextView tvTitle, TextView tvTitleWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivDoctor = ivDoctor;
    this.linearLayout6 = linearLayout6;
    this.llTop = llTop;
    this.llValue = llValue;
    this.tvHospital = tvHospital;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvJobTime = tvJobTime;
    this.tvNiceNumb = tvNiceNumb;
    this.tvNiceRate = tvNiceRate;
    this.tvNickName = tvNickName;
    this.tvServiceNumb = tvServiceNumb;
    this.tvTitle = tvTitle;
    this.tvTitleWhite = tvTitleWhite;
  }

  @NonNull
  public static ActivityMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's XML layout parameters are dropped.
    return ViewDataBinding.<ActivityMyDoctorLayoutBinding>inflateInternal(inflater, R.layout.activity_my_doctor_layout, null, false, component);
  }

  @NonNull
  public static ActivityMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDoctorLayoutBinding>inflateInternal(inflater, R.layout.activity_my_doctor_layout, root, attachToRoot, component);
  }

  public static ActivityMyDoctorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDoctorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityMyDoctorLayoutBinding)bind(component, view, R.layout.activity_my_doctor_layout);
  }

  @Nullable
  public MyDoctorViewModel getViewModel() {
    // Returns the stored model or null; nothing is read from the views.
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, whose setVariable also routes the view model id here.
   */
  public abstract void setViewModel(@Nullable MyDoctorViewModel viewModel);
}
