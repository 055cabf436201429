/*
 * Gives typed access to the views of the fragment_record_layout resource: a top button row, two
 * "uploaded" panels, a refresh container around a list, a loading view and an included white title
 * bar. Every static inflate and bind overload ends in either ViewDataBinding.inflateInternal or
 * bind, always with R.layout.fragment_record_layout. When the caller passes no component, the
 * overloads use DataBindingUtil.getDefaultComponent(). The view fields are final and are filled
 * once through the constructor, so a caller can keep them for the whole life of the binding.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final ConstraintLayout llUploadedNo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlUploaded;

  /**
   * The included title is held as its own binding object rather than as a View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final IncludeTitleWhiteBinding includeTitle;

  @NonNull
  public final CustomBoldTextView tvUploaded;

  @NonNull
  public final CustomBoldTextView tvUploadedNo;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The views are stored exactly as they are passed in. Several arguments share a type,
   * such as two ConstraintLayouts and two CustomBoldTextViews, so the caller's argument order
   * decides which field gets which view.
   */
  public FragmentRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopBtn, ConstraintLayout llUploadedNo, LoadingView loadingView,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, ConstraintLayout rlUploaded,
      IncludeTitleWhiteBinding includeTitle, CustomBoldTextView tvUploaded,
      CustomBoldTextView tvUploadedNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopBtn = llTopBtn;
    this.llUploadedNo = llUploadedNo;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlUploaded = rlUploaded;
    this.includeTitle = includeTitle;
    this.tvUploaded = tvUploaded;
    this.tvUploadedNo = tvUploadedNo;
  }

  @NonNull
  public static FragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Moves on to the component overload with the default that DataBindingUtil holds at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
   * the caller must add the view itself.
   */
  @NonNull
  public static FragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent until it is added to one.
    return ViewDataBinding.<FragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_record_layout, null, false, component);
  }

  public static FragmentRecordLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view is expected to be
    // the root of fragment_record_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id, then casts the result to this type.
    return (FragmentRecordLayoutBinding)bind(component, view, R.layout.fragment_record_layout);
  }
}
