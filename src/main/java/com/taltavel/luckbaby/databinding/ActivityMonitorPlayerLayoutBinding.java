/*
 * Holds one final reference for each id'd view in activity_monitor_player_layout, including the
 * RecordTocoEcgView, the recycler, and the play, time and upload controls. Static inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind,
 * both with R.layout.activity_monitor_player_layout. Overloads without a component use
 * DataBindingUtil's default. Since the class is abstract, the object returned is a subclass that
 * locates the views and hands them to the constructor, which assigns every field once.
 */
package com.taltavel.luckbaby.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

public abstract class ActivityMonitorPlayerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView ivFhr1;

  @NonNull
  public final ImageView ivFhr2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout layoutFhr1;

  @NonNull
  public final ConstraintLayout layoutFhr2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llMonitorInfo;

  @NonNull
  public final RecordTocoEcgView recordView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rlFHR2;

  @NonNull
  public final RelativeLayout rlFetalMove;

  @NonNull
  public final RelativeLayout rlMother;

  @NonNull
  public final RelativeLayout rlToco;

  @NonNull
  public final CustomBoldTextView tvFHR1;

  @NonNull
  public final TextView tvFHR1Unit;

  @NonNull
  public final CustomBoldTextView tvFHR2;

  @NonNull
  public final TextView tvFHR2Unit;

  @NonNull
  public final TextView tvFhrBpm;

  /**
   * Spelled tvFm here and typed as CustomBoldTextView, whereas ActivityMonitorLayoutBinding has
   * tvFM as a plain TextView. Code moved between the two must follow the spelling and type.
   */
  @NonNull
  public final CustomBoldTextView tvFm;

  @NonNull
  public final TextView tvFmMode;

  @NonNull
  public final TextView tvFmName;

  /**
   * A CustomBoldTextView here, while ActivityMonitorLayoutBinding.tvMHR is a plain TextView.
   */
  @NonNull
  public final CustomBoldTextView tvMHR;

  @NonNull
  public final TextView tvMotherRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomBoldTextView tvToco;

  @NonNull
  public final TextView tvTocoName;

  @NonNull
  public final TextView tvUcText;

  @NonNull
  public final ShapeTextView tvUpload;

  /**
   * Positional, in the same order as the field declarations. Same-typed neighbours, such as the
   * five ImageViews or the TextViews, would compile if swapped but bind the wrong views.
   */
  public ActivityMonitorPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout1, ImageView ivFhr1, ImageView ivFhr2,
      ImageView ivPlay, ImageView ivPlayRecord, ImageView ivTime,
      ConstraintLayout layoutFhr1, ConstraintLayout layoutFhr2,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout llMonitorInfo,
      RecordTocoEcgView recordView, RecyclerView recycler, LinearLayout rlFHR2,
      RelativeLayout rlFetalMove, RelativeLayout rlMother,
      RelativeLayout rlToco, CustomBoldTextView tvFHR1, TextView tvFHR1Unit,
      CustomBoldTextView tvFHR2, TextView tvFHR2Unit, TextView tvFhrBpm,
      CustomBoldTextView tvFm, TextView tvFmMode, TextView tvFmName,
      CustomBoldTextView tvMHR, TextView tvMotherRate, TextView tvTime,
      CustomBoldTextView tvToco, TextView tvTocoName, TextView tvUcText,
      ShapeTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.ivFhr1 = ivFhr1;
    this.ivFhr2 = ivFhr2;
    this.ivPlay = ivPlay;
    this.ivPlayRecord = ivPlayRecord;
    this.ivTime = ivTime;
    this.layoutFhr1 = layoutFhr1;
    this.layoutFhr2 = layoutFhr2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llMonitorInfo = llMonitorInfo;
    this.recordView = recordView;
    this.recycler = recycler;
    this.rlFHR2 = rlFHR2;
    this.rlFetalMove = rlFetalMove;
    this.rlMother = rlMother;
    this.rlToco = rlToco;
    this.tvFHR1 = tvFHR1;
    this.tvFHR1Unit = tvFHR1Unit;
    this.tvFHR2 = tvFHR2;
    this.tvFHR2Unit = tvFHR2Unit;
    this.tvFhrBpm = tvFhrBpm;
    this.tvFm = tvFm;
    this.tvFmMode = tvFmMode;
    this.tvFmName = tvFmName;
    this.tvMHR = tvMHR;
    this.tvMotherRate = tvMotherRate;
    this.tvTime = tvTime;
    this.tvToco = tvToco;
    this.tvTocoName = tvTocoName;
    this.tvUcText = tvUcText;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMonitorPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_player_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached, and the root element's layout params are
    // not applied.
    return ViewDataBinding.<ActivityMonitorPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_player_layout, null, false, bindingComponent);
  }

  public static ActivityMonitorPlayerLayoutBinding bind(@NonNull View view) {
    // view should be the root of a view inflated from activity_monitor_player_layout, since the
    // lookup below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityMonitorPlayerLayoutBinding)bind(bindingComponent, view, R.layout.activity_monitor_player_layout);
  }
}
