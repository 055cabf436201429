/*
 * Holds typed references to the eight views of fragment_urinalysis_mine_layout plus a bindable
 * view-model slot, and offers static factories that either inflate that layout or bind a view that
 * already holds it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * this layout id. The concrete subclass fills the view fields through the constructor and
 * implements setViewModel.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeViewModel;

public abstract class FragmentUrinalysisMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvMineButton;

  @NonNull
  public final CustomBoldTextView tvNickName;

  @NonNull
  public final AppStyleTextView tvPhone;

  @NonNull
  public final AppStyleTextView tvSettingInfo;

  /**
   * Backing field returned by getViewModel; it stays null until the subclass's setViewModel
   * assigns it.
   */
  @Bindable
  public UrinalysisHomeViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field; the subclass passes them already cast
   * from the slot array, and _localFieldCount tells the base class how many observed local fields
   * it tracks.
   */
  public FragmentUrinalysisMineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView9, ImageView ivPic, LinearLayout rlContent,
      RelativeLayout rlPic, RecyclerView rvMineButton, CustomBoldTextView tvNickName,
      AppStyleTextView tvPhone, AppStyleTextView tvSettingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.ivPic = ivPic;
    this.rlContent = rlContent;
    this.rlPic = rlPic;
    this.rvMineButton = rvMineButton;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvSettingInfo = tvSettingInfo;
  }

  /**
   * Implemented by the concrete binding, whose setVariable routes the BR.viewModel id here.
   */
  public abstract void setViewModel(@Nullable UrinalysisHomeViewModel viewModel);

  @Nullable
  public UrinalysisHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUrinalysisMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUrinalysisMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrinalysisMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_mine_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUrinalysisMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_mine_layout, null, false, component);
  }

  /**
   * The view must come from fragment_urinalysis_mine_layout, since the two-argument overload casts
   * the result to this binding type.
   */
  public static FragmentUrinalysisMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrinalysisMineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUrinalysisMineLayoutBinding)bind(component, view, R.layout.fragment_urinalysis_mine_layout);
  }
}
