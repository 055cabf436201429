/*
 * Holds non-null references to the views of fragment_jaundice_layout and creates them through
 * static inflate and bind overloads tied to that layout id. Two fields, includeTip and
 * titleLayout, are bindings of included layouts rather than views, and tabletView is typed as a
 * plain View. All fields are final and assigned once in the constructor, in parameter order, by
 * the subclass that inflateInternal or bind from ViewDataBinding returns. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

/**
 * Typed holder for the views of fragment_jaundice_layout. Besides plain views it holds two
 * included layouts, titleLayout and includeTip, as nested bindings.
 */
public abstract class FragmentJaundiceLayoutBinding extends ViewDataBinding {
  /**
   * This field and saveDataBtn are the only two ShapeTextView fields, so mixing them up in the
   * constructor call still compiles.
   */
  @NonNull
  public final ShapeTextView blueUpdateBtn;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout clBaby;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Binding of the included tips content layout; its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final DialogBaseTipsContentLayoutBinding includeTip;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout llTabletChart;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivChange2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBirthWeightTip;

  @NonNull
  public final LinearLayout llLeftBtn;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llMonitorPosition1;

  @NonNull
  public final LinearLayout llMonitorPosition2;

  @NonNull
  public final LinearLayout llMonitorPosition3;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final ConstraintLayout llValue;

  @NonNull
  public final LinearLayout llFootLayout;

  /**
   * Declared as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View tabletView;

  /**
   * This constructor takes rbChart before rbList. The info layout's binding takes them in the
   * reverse order, so check the order when copying calls between them.
   */
  @NonNull
  public final RadioButton rbChart;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final ShapeTextView saveDataBtn;

  @NonNull
  public final LinearLayout layoutTrendTitle;

  /**
   * This is a nested binding for the included titleLayout, not a view.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final CustomBoldTextView tvHospital;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final CustomBoldTextView tvDeposit;

  /**
   * The three tvMonitorPosition fields are AppCompatTextView, unlike the plain TextView and
   * CustomBoldTextView text fields around them.
   */
  @NonNull
  public final AppCompatTextView tvMonitorPosition1;

  @NonNull
  public final AppCompatTextView tvMonitorPosition2;

  @NonNull
  public final AppCompatTextView tvMonitorPosition3;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvRecordTitle;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CustomBoldTextView tvValue;

  /**
   * Same ViewPagerSlide type that the info layout binding exposes as vp.
   */
  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * The parameters are positional, and long runs share a type: llBirthWeightTip–llMonitorPosition3, five ImageViews,
   * and the text views split across TextView, CustomBoldTextView and AppCompatTextView.
   * Swapping two of the same type compiles but binds the wrong views.
   */
  public FragmentJaundiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView blueUpdateBtn, Button button,
      ConstraintLayout clBaby, ConstraintLayout clUser,
      DialogBaseTipsContentLayoutBinding includeTip, FrameLayout fragment,
      LinearLayout llTabletChart, ImageView ivChange, ImageView ivChange2,
      ImageView ivEdit, ImageView ivGender, ImageView ivAvatar,
      LinearLayout llBirthWeightTip, LinearLayout llLeftBtn, LinearLayout llMonitor, LinearLayout llMonitorPosition1,
      LinearLayout llMonitorPosition2, LinearLayout llMonitorPosition3, LinearLayout llRightBtn,
      ConstraintLayout llValue, LinearLayout llFootLayout, View tabletView, RadioButton rbChart,
      RadioButton rbList, RadioGroup rgTab, ShapeTextView saveDataBtn, LinearLayout layoutTrendTitle,
      IncludeTitleWhiteBinding titleLayout, TextView tvBabyAge, CustomBoldTextView tvHospital,
      TextView tvManual, CustomBoldTextView tvDeposit, AppCompatTextView tvMonitorPosition1,
      AppCompatTextView tvMonitorPosition2, AppCompatTextView tvMonitorPosition3, TextView tvMonitorTime,
      CustomBoldTextView tvName, CustomBoldTextView tvRecordTitle, CustomBoldTextView tvState,
      TextView tvUnit, TextView tvWeight, CustomBoldTextView tvValue, ViewPagerSlide viewPager) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass decides how many local
    // fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueUpdateBtn = blueUpdateBtn;
    this.button = button;
    this.clBaby = clBaby;
    this.clUser = clUser;
    // The nested binding is stored like a view field; this constructor makes no other call on it.
    this.includeTip = includeTip;
    this.fragment = fragment;
    this.llTabletChart = llTabletChart;
    this.ivChange = ivChange;
    this.ivChange2 = ivChange2;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivAvatar = ivAvatar;
    this.llBirthWeightTip = llBirthWeightTip;
    this.llLeftBtn = llLeftBtn;
    this.llMonitor = llMonitor;
    this.llMonitorPosition1 = llMonitorPosition1;
    this.llMonitorPosition2 = llMonitorPosition2;
    this.llMonitorPosition3 = llMonitorPosition3;
    this.llRightBtn = llRightBtn;
    this.llValue = llValue;
    this.llFootLayout = llFootLayout;
    this.tabletView = tabletView;
    this.rbChart = rbChart;
    this.rbList = rbList;
    this.rgTab = rgTab;
    this.saveDataBtn = saveDataBtn;
    this.layoutTrendTitle = layoutTrendTitle;
    this.titleLayout = titleLayout;
    this.tvBabyAge = tvBabyAge;
    this.tvHospital = tvHospital;
    this.tvManual = tvManual;
    this.tvDeposit = tvDeposit;
    this.tvMonitorPosition1 = tvMonitorPosition1;
    this.tvMonitorPosition2 = tvMonitorPosition2;
    this.tvMonitorPosition3 = tvMonitorPosition3;
    this.tvMonitorTime = tvMonitorTime;
    this.tvName = tvName;
    this.tvRecordTitle = tvRecordTitle;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component. Because the tree has no
   * parent, the root's layout parameters are not resolved against one.
   */
  @NonNull
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-bind path ends here; the layout id chooses which layout is inflated, and the type
   * argument fixes the return type.
   */
  @NonNull
  @Deprecated
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJaundiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, matching the single-argument overload.
   */
  @NonNull
  @Deprecated
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJaundiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_layout, null, false, component);
  }

  /**
   * For a view inflated without binding; this component-free overload supplies the default
   * component.
   */
  public static FragmentJaundiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJaundiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to fragment_jaundice_layout; the root of
    // another layout would not yield this type.
    return (FragmentJaundiceLayoutBinding)bind(component, view, R.layout.fragment_jaundice_layout);
  }
}
