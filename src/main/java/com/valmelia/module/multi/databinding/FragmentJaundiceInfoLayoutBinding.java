/*
 * Declares typed, non-null references to the views of the fragment_jaundice_info_layout layout and
 * to the binding of its included white title, plus static factories that produce them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind, so both paths yield a concrete subclass whose constructor
 * fills these fields once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public abstract class FragmentJaundiceInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llBabyInfo;

  @NonNull
  public final ConstraintLayout llChange;

  @NonNull
  public final TextView point2;

  @NonNull
  public final AppCompatRadioButton rbLine;

  @NonNull
  public final AppCompatRadioButton rbList;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * A nested binding for the included title layout rather than a view; reach the title's views
   * through its own fields.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final CustomBoldTextView tvTrend;

  @NonNull
  public final ViewPagerSlide vp;

  @NonNull
  public final LinearLayout waveLayout;

  /**
   * Fields are assigned from positional parameters with no checks, so a subclass must pass each
   * view in exactly this order. Several runs share a type (five LinearLayouts, two
   * AppCompatRadioButtons, two TextViews), and swapping two of them still compiles.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  public FragmentJaundiceInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, LinearLayout fragmentLayout,
      LinearLayout layout, LinearLayout llBaby, LinearLayout llBabyInfo,
      ConstraintLayout llChange, TextView point2, AppCompatRadioButton rbLine,
      AppCompatRadioButton rbList, RadioGroup rg, RecyclerView tabRecycler,
      IncludeTitleWhiteBinding title, TextView tvReply, CustomBoldTextView tvTrend, ViewPagerSlide vp,
      LinearLayout waveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.fragmentLayout = fragmentLayout;
    this.layout = layout;
    this.llBaby = llBaby;
    this.llBabyInfo = llBabyInfo;
    this.llChange = llChange;
    this.point2 = point2;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.rg = rg;
    this.tabRecycler = tabRecycler;
    this.title = title;
    this.tvReply = tvReply;
    this.tvTrend = tvTrend;
    this.vp = vp;
    this.waveLayout = waveLayout;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentJaundiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unless attachToRoot is true, root only supplies layout parameters; when it is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentJaundiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJaundiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJaundiceInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJaundiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJaundiceInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_info_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The cast in the two-argument overload assumes the
   * binding found for that view is of this type, so pass the root of
   * fragment_jaundice_info_layout.
   */
  public static FragmentJaundiceInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJaundiceInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJaundiceInfoLayoutBinding)bind(component, view, R.layout.fragment_jaundice_info_layout);
  }
}
