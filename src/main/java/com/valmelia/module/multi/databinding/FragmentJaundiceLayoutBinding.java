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
import com.valmelia.library.widget.databinding.DialogBaseTipsContentLayoutBinding;
import com.valmelia.library.widget.ui.widget.shapetext.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

/**
 * Typed holder for the views of fragment_jaundice_layout. Besides plain views it holds two
 * included layouts, title and dialogInclude, as nested bindings.
 */
public abstract class FragmentJaundiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is the included tips dialog content's binding, not a view. Its views are reached through
   * it.
   */
  @NonNull
  public final DialogBaseTipsContentLayoutBinding dialogInclude;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconFiveImage;

  @NonNull
  public final ImageView iconFourImage;

  @NonNull
  public final ImageView iconOneImage;

  @NonNull
  public final ImageView iconThreeImage;

  @NonNull
  public final ImageView iconTwoImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  /**
   * It is typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View lvLine;

  /**
   * This constructor takes rbList before rbLine. The info layout's binding takes them in the
   * reverse order, so check the order when copying calls between them.
   */
  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ShapeTextView settingButton;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * This is a nested binding for the included title, not a view.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvCase1;

  @NonNull
  public final CustomBoldTextView tvCase2;

  @NonNull
  public final TextView tvCase3;

  @NonNull
  public final CustomBoldTextView tvCase4;

  @NonNull
  public final AppCompatTextView tvCase5;

  @NonNull
  public final AppCompatTextView tvCase6;

  @NonNull
  public final AppCompatTextView tvCase7;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final CustomBoldTextView tvData2;

  @NonNull
  public final CustomBoldTextView tvData3;

  @NonNull
  public final CustomBoldTextView tvData4;

  @NonNull
  public final TextView tvDrug1;

  @NonNull
  public final TextView tvDrug2;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final ViewPagerSlide vp;

  /**
   * The parameters are positional, and long runs share a type: layout1–layout6, five ImageViews,
   * and tvCase/tvData views split across TextView, CustomBoldTextView and AppCompatTextView.
   * Swapping two of the same type compiles but binds the wrong views.
   */
  public FragmentJaundiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView actionButton, Button backButton,
      ConstraintLayout chartContainer, ConstraintLayout contentLayout,
      DialogBaseTipsContentLayoutBinding dialogInclude, FrameLayout fragmentContainer,
      LinearLayout headerLayout, ImageView iconFiveImage, ImageView iconFourImage,
      ImageView iconOneImage, ImageView iconThreeImage, ImageView iconTwoImage,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      LinearLayout layout5, LinearLayout layout6, LinearLayout linearRight,
      ConstraintLayout llBottom, LinearLayout llButton, View lvLine, RadioButton rbList,
      RadioButton rbLine, RadioGroup rg, ShapeTextView settingButton, LinearLayout tabLayout,
      IncludeTitleWhiteBinding title, TextView tvCase1, CustomBoldTextView tvCase2,
      TextView tvCase3, CustomBoldTextView tvCase4, AppCompatTextView tvCase5,
      AppCompatTextView tvCase6, AppCompatTextView tvCase7, TextView tvData1,
      CustomBoldTextView tvData2, CustomBoldTextView tvData3, CustomBoldTextView tvData4,
      TextView tvDrug1, TextView tvDrug2, CustomBoldTextView tvTitle, ViewPagerSlide vp) {
    // _localFieldCount sets how many observed fields, such as included bindings, can report
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.chartContainer = chartContainer;
    this.contentLayout = contentLayout;
    this.dialogInclude = dialogInclude;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.iconFiveImage = iconFiveImage;
    this.iconFourImage = iconFourImage;
    this.iconOneImage = iconOneImage;
    this.iconThreeImage = iconThreeImage;
    this.iconTwoImage = iconTwoImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.linearRight = linearRight;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.lvLine = lvLine;
    this.rbList = rbList;
    this.rbLine = rbLine;
    this.rg = rg;
    this.settingButton = settingButton;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvCase1 = tvCase1;
    this.tvCase2 = tvCase2;
    this.tvCase3 = tvCase3;
    this.tvCase4 = tvCase4;
    this.tvCase5 = tvCase5;
    this.tvCase6 = tvCase6;
    this.tvCase7 = tvCase7;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvDrug1 = tvDrug1;
    this.tvDrug2 = tvDrug2;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. When attachToRoot is true, the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentJaundiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJaundiceLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_jaundice_layout.
   */
  public static FragmentJaundiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJaundiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJaundiceLayoutBinding)bind(component, view, R.layout.fragment_jaundice_layout);
  }
}
