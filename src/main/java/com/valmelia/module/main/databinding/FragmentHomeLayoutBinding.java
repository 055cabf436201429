/*
 * Holds typed references to forty-seven views of the fragment_home_layout resource. They range
 * from scroll and refresh containers to a banner, a marquee, a wave header, two lists and many
 * labels and images. inflate builds the tree from R.layout.fragment_home_layout, and bind wraps a
 * tree already built from it. Both go through ViewDataBinding, which constructs the concrete
 * subclass, and the result is cast to this type. Callers read the public final fields directly;
 * each field is assigned once, in the constructor.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.search.MarqueeView;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import com.youth.banner.Banner;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  /**
   * LineTools keeps its capitalised name and is typed as plain View, as is btnInterval, so only
   * View methods apply to them without a cast.
   */
  @NonNull
  public final View LineTools;

  /**
   * A Banner from the com.youth.banner library; this binding sets no adapter or data on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View btnInterval;

  @NonNull
  public final CardView cardHospital;

  @NonNull
  public final LinearLayout cardViewRecommend;

  @NonNull
  public final CustomBoldTextView customBoldTextView4;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivAiConsulting;

  @NonNull
  public final ImageView ivCS;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ConstraintLayout llAiConsulting;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llConsultService;

  @NonNull
  public final ConstraintLayout llHelpCenter;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llMultiMore;

  @NonNull
  public final ConstraintLayout llPregnancy;

  @NonNull
  public final LinearLayout llRecommendMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llThird;

  /**
   * llTools is a CardView despite its ll prefix, and llAiConsulting, llHelpCenter, llPregnancy and
   * llTop are ConstraintLayout. LinearLayout-specific calls such as setOrientation therefore do
   * not apply to them.
   */
  @NonNull
  public final CardView llTools;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Wave header from the com.scwang.wave library, referenced here but not configured.
   */
  @NonNull
  public final MultiWaveHeader multiWaveHeader2;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView point;

  /**
   * recycler and toolsRecycler are separate lists, and each needs its own layout manager and
   * adapter before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Pull-to-refresh listeners are not set here; they must be registered on this SmartRefreshLayout
   * by whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rl is a LinearLayout, whatever its short name suggests.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final CustomBoldTextView textView15;

  @NonNull
  public final RecyclerView toolsRecycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CustomBoldTextView tvAiConsulting;

  @NonNull
  public final CustomBoldTextView tvConsultTitle;

  @NonNull
  public final CustomBoldTextView tvHospital1;

  @NonNull
  public final CustomBoldTextView tvHospitalContent;

  @NonNull
  public final CustomBoldTextView tvHospitalInfo;

  @NonNull
  public final CustomBoldTextView tvLevel;

  /**
   * tvMessage is an ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvMessage;

  /**
   * tvNext is the ShapeTextView from the widget module rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvToDay;

  /**
   * Forty-seven views arrive in field-name order. Arguments of the same type, such as the many
   * CustomBoldTextView ones, could be swapped without a compile error, so the order must match the
   * assignments below.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View LineTools, Banner banner, View btnInterval, CardView cardHospital,
      LinearLayout cardViewRecommend, CustomBoldTextView customBoldTextView4, ImageView imageView11,
      ImageView ivAiConsulting, ImageView ivCS, ImageView ivLeftBtn, ImageView ivPicture,
      ImageView ivRightBtn, ConstraintLayout llAiConsulting, LinearLayout llArticle,
      LinearLayout llButton, LinearLayout llConsult, LinearLayout llConsultService,
      ConstraintLayout llHelpCenter, LinearLayout llHospital, LinearLayout llMultiMore,
      ConstraintLayout llPregnancy, LinearLayout llRecommendMore, LinearLayout llSearch,
      LinearLayout llThird, CardView llTools, ConstraintLayout llTop,
      MultiWaveHeader multiWaveHeader2, MarqueeView mv, NestedScrollView nestedScrollView,
      TextView point, RecyclerView recycler, SmartRefreshLayout refreshLayout, LinearLayout rl,
      CustomBoldTextView textView15, RecyclerView toolsRecycler, TextView tvAddress,
      CustomBoldTextView tvAiConsulting, CustomBoldTextView tvConsultTitle,
      CustomBoldTextView tvHospital1, CustomBoldTextView tvHospitalContent,
      CustomBoldTextView tvHospitalInfo, CustomBoldTextView tvLevel, ImageView tvMessage,
      ShapeTextView tvNext, TextView tvRecommendContent, TextView tvTitleBar, TextView tvToDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LineTools = LineTools;
    this.banner = banner;
    this.btnInterval = btnInterval;
    this.cardHospital = cardHospital;
    this.cardViewRecommend = cardViewRecommend;
    this.customBoldTextView4 = customBoldTextView4;
    this.imageView11 = imageView11;
    this.ivAiConsulting = ivAiConsulting;
    this.ivCS = ivCS;
    this.ivLeftBtn = ivLeftBtn;
    this.ivPicture = ivPicture;
    this.ivRightBtn = ivRightBtn;
    this.llAiConsulting = llAiConsulting;
    this.llArticle = llArticle;
    this.llButton = llButton;
    this.llConsult = llConsult;
    this.llConsultService = llConsultService;
    this.llHelpCenter = llHelpCenter;
    this.llHospital = llHospital;
    this.llMultiMore = llMultiMore;
    this.llPregnancy = llPregnancy;
    this.llRecommendMore = llRecommendMore;
    this.llSearch = llSearch;
    this.llThird = llThird;
    this.llTools = llTools;
    this.llTop = llTop;
    this.multiWaveHeader2 = multiWaveHeader2;
    this.mv = mv;
    this.nestedScrollView = nestedScrollView;
    this.point = point;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.textView15 = textView15;
    this.toolsRecycler = toolsRecycler;
    this.tvAddress = tvAddress;
    this.tvAiConsulting = tvAiConsulting;
    this.tvConsultTitle = tvConsultTitle;
    this.tvHospital1 = tvHospital1;
    this.tvHospitalContent = tvHospitalContent;
    this.tvHospitalInfo = tvHospitalInfo;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvNext = tvNext;
    this.tvRecommendContent = tvRecommendContent;
    this.tvTitleBar = tvTitleBar;
    this.tvToDay = tvToDay;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and hands off to the deprecated overload that follows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and left unattached; the caller must add it to a
    // container.
    return (FragmentHomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the root is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads accept a null component and pass it on unchanged.
    return (FragmentHomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from fragment_home_layout; no views are created.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
