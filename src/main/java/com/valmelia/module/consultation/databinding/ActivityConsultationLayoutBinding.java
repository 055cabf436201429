/*
 * Typed access to the activity_consultation_layout views, each held in a public final field that
 * the constructor sets once. Besides views, it holds includeTitle, the binding of an included
 * layout, so the views of that part are reached through that nested binding object. The static
 * inflate and bind overloads follow one chain. The overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_consultation_layout, which create the concrete instance.
 */
package com.valmelia.module.consultation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.ui.view.CollapsibleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; instances come from the inflate and bind methods, which return the concrete subclass
 * for this layout.
 */
public abstract class ActivityConsultationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A CollapsibleTextView from this module's ui.view package, not a platform TextView.
   */
  @NonNull
  public final CollapsibleTextView descriptionText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * dividerTop, dividerMiddle and dividerBottom are plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout section1Layout;

  @NonNull
  public final LinearLayout section2Layout;

  @NonNull
  public final LinearLayout section3Layout;

  @NonNull
  public final LinearLayout section4Layout;

  @NonNull
  public final CustomBoldTextView moreText;

  /**
   * Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A Material Components TabLayout; no tabs are added in this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView statusText;

  /**
   * A binding, not a view: the views of the included title layout are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTitleTransparentBinding includeTitle;

  @NonNull
  public final CustomBoldTextView priceText;

  @NonNull
  public final CustomBoldTextView nameText;

  /**
   * labelText1 to labelText7 are plain TextView, while valueText1 to valueText7 below use
   * CustomBoldTextView.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final CustomBoldTextView valueText1;

  @NonNull
  public final CustomBoldTextView valueText2;

  @NonNull
  public final CustomBoldTextView valueText3;

  @NonNull
  public final CustomBoldTextView valueText4;

  @NonNull
  public final CustomBoldTextView valueText5;

  @NonNull
  public final CustomBoldTextView valueText6;

  @NonNull
  public final CustomBoldTextView valueText7;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CustomBoldTextView submitText;

  @NonNull
  public final TextView hintText;

  /**
   * Takes the base arguments, then 39 views and one nested binding, all positional. Many share a
   * type, so a misordered caller still compiles but puts views in the wrong fields.
   */
  public ActivityConsultationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, CollapsibleTextView descriptionText,
      ConstraintLayout headerLayout, CustomBoldTextView titleText, ImageView avatarImage,
      LinearLayout bottomLayout, ConstraintLayout cardLayout, ConstraintLayout infoLayout,
      View dividerTop, View dividerMiddle, View dividerBottom, LinearLayout section1Layout,
      LinearLayout section2Layout, LinearLayout section3Layout, LinearLayout section4Layout,
      CustomBoldTextView moreText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout, TextView statusText, IncludeTitleTransparentBinding includeTitle,
      CustomBoldTextView priceText, CustomBoldTextView nameText, TextView labelText1,
      TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5,
      TextView labelText6, TextView labelText7, CustomBoldTextView valueText1,
      CustomBoldTextView valueText2, CustomBoldTextView valueText3, CustomBoldTextView valueText4,
      CustomBoldTextView valueText5, CustomBoldTextView valueText6, CustomBoldTextView valueText7,
      TextView footerText, CustomBoldTextView submitText, TextView hintText) {
    // Must come first in Java; it registers the binding component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.descriptionText = descriptionText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.section1Layout = section1Layout;
    this.section2Layout = section2Layout;
    this.section3Layout = section3Layout;
    this.section4Layout = section4Layout;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
    // Stored as given; the constructor does not itself bind or inflate the included layout.
    this.includeTitle = includeTitle;
    this.priceText = priceText;
    this.nameText = nameText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.footerText = footerText;
    this.submitText = submitText;
    this.hintText = hintText;
  }

  /**
   * Inflates with no parent, unattached, using the default component.
   */
  @NonNull
  public static ActivityConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters, and attachToRoot true adds the tree to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns its binding, created with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationLayoutBinding>inflateInternal(inflater, R.layout.activity_consultation_layout, root, attachToRoot, component);
  }

  /**
   * A null root and false mean the returned tree is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationLayoutBinding>inflateInternal(inflater, R.layout.activity_consultation_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityConsultationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects the binding class built for the view.
   */
  @Deprecated
  public static ActivityConsultationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationLayoutBinding>bind(component, view, R.layout.activity_consultation_layout);
  }
}
