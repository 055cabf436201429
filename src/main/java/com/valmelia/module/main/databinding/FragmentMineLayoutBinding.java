/*
 * Gives typed access to the views of the fragment_mine_layout layout, holds a bindable
 * HomeViewModel reference, and creates the binding. Eighteen final fields are filled once through
 * the constructor. The view model is written only through the abstract setViewModel and read back
 * with getViewModel. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which passes
 * this layout's resource id to ViewDataBinding so that it can build the concrete subclass.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView point;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvMineButton;

  @NonNull
  public final CustomBoldTextView tvBuy;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final CustomBoldTextView tvMyDevice;

  @NonNull
  public final CustomBoldTextView tvNickName;

  @NonNull
  public final CustomBoldTextView tvOder;

  @NonNull
  public final CustomBoldTextView tvServiceInfo;

  @NonNull
  public final TextView tvSettingInfo;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * The view parameters arrive in the same order as the fields. The concrete subclass picks each
   * view from its slot in the bindings array, so that order and the casts there have to match this
   * list.
   */
  public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, ImageView ivGender, ImageView ivMessage, ImageView ivPic,
      ImageView ivScanning, ConstraintLayout layoutTop, TextView point,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent, RelativeLayout rlPic,
      RecyclerView rvMineButton, CustomBoldTextView tvBuy, TextView tvCalendar,
      CustomBoldTextView tvMyDevice, CustomBoldTextView tvNickName, CustomBoldTextView tvOder,
      CustomBoldTextView tvServiceInfo, TextView tvSettingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.ivGender = ivGender;
    this.ivMessage = ivMessage;
    this.ivPic = ivPic;
    this.ivScanning = ivScanning;
    this.layoutTop = layoutTop;
    this.point = point;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlPic = rlPic;
    this.rvMineButton = rvMineButton;
    this.tvBuy = tvBuy;
    this.tvCalendar = tvCalendar;
    this.tvMyDevice = tvMyDevice;
    this.tvNickName = tvNickName;
    this.tvOder = tvOder;
    this.tvServiceInfo = tvServiceInfo;
    this.tvSettingInfo = tvSettingInfo;
  }

  /**
   * Left abstract so the concrete binding decides what setting a model involves; setVariable sends
   * the viewModel id to this method.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last value that was set, or null if nothing has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMineLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a root that has no parent and no layout params
    // from a container; the caller must attach it.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMineLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params; attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  public static FragmentMineLayoutBinding bindView(@NonNull View view) {
    // For a view that already exists, such as one passed to a fragment after inflation, this
    // reuses the binding stored on it or creates one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMineLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine_layout, since bind is
    // given that layout id.
    return (FragmentMineLayoutBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
