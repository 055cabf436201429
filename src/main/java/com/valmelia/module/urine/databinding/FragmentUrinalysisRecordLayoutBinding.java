/*
 * Holds typed references to the views of fragment_urinalysis_record_layout. These include an
 * included white title-bar binding, a HorizontalScrollView, a SmartRefreshLayout, a RecyclerView,
 * a LoadingView, and several containers and text views. Static factories either inflate the layout
 * or bind a view that already holds it. The component-free overloads supply DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with this layout id. The class is abstract and declares no bindable variables, so a
 * subclass passes in the views through the constructor.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.urine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUrinalysisRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast; the same holds for indicatorUploaded.
   */
  @NonNull
  public final View indicatorUnUploaded;

  @NonNull
  public final View indicatorUploaded;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutUnUploaded;

  @NonNull
  public final LinearLayout layoutUploaded;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  /**
   * LoadingView comes from the common library's view package, not from the platform.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library rather than from AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * A binding object for the included white title layout, not a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  @NonNull
  public final CustomBoldTextView tvAll;

  @NonNull
  public final AppStyleTextView tvCancel;

  @NonNull
  public final AppStyleTextView tvDelete;

  @NonNull
  public final CustomBoldTextView tvSearch;

  @NonNull
  public final CustomBoldTextView tvUnUploaded;

  @NonNull
  public final AppStyleTextView tvUpload;

  @NonNull
  public final CustomBoldTextView tvUploaded;

  /**
   * Receives twenty-one views and one include binding and stores each once in its final field.
   * Callers must pass them in exactly this order. Several parameters share a type, such as the
   * LinearLayouts and the text views, so a swap would compile but wire the wrong view to a field.
   */
  public FragmentUrinalysisRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addView, View indicatorUnUploaded, View indicatorUploaded,
      ImageView ivSearch, ConstraintLayout layoutDelete, RelativeLayout layoutSearch,
      LinearLayout layoutUnUploaded, LinearLayout layoutUploaded, LinearLayout llSearch,
      LinearLayout llTab, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, HorizontalScrollView scrollView,
      IncludeTitleWhiteBinding titleBar, CustomBoldTextView tvAll, AppStyleTextView tvCancel,
      AppStyleTextView tvDelete, CustomBoldTextView tvSearch, CustomBoldTextView tvUnUploaded,
      AppStyleTextView tvUpload, CustomBoldTextView tvUploaded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.indicatorUnUploaded = indicatorUnUploaded;
    this.indicatorUploaded = indicatorUploaded;
    this.ivSearch = ivSearch;
    this.layoutDelete = layoutDelete;
    this.layoutSearch = layoutSearch;
    this.layoutUnUploaded = layoutUnUploaded;
    this.layoutUploaded = layoutUploaded;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
    this.tvUnUploaded = tvUnUploaded;
    this.tvUpload = tvUpload;
    this.tvUploaded = tvUploaded;
  }

  @NonNull
  public static FragmentUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as an untyped Object, and the layout id fixes which layout
    // inflateInternal inflates.
    return ViewDataBinding.<FragmentUrinalysisRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUrinalysisRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUrinalysisRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_urinalysis_record_layout, null, false, component);
  }

  /**
   * The view must come from fragment_urinalysis_record_layout, since the two-argument overload
   * casts the result to this binding type.
   */
  public static FragmentUrinalysisRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrinalysisRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUrinalysisRecordLayoutBinding)bind(component, view, R.layout.fragment_urinalysis_record_layout);
  }
}
