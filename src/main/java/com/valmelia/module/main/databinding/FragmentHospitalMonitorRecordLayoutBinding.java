/*
 * Gives typed access to the views of the fragment_hospital_monitor_record_layout layout and
 * creates that binding, either by inflating the layout or by wrapping a view inflated earlier.
 * Eight final view references, one per view that has an id, spare callers from looking views up
 * one by one. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands this layout's resource id to ViewDataBinding, which builds the concrete subclass and
 * passes the views into the constructor.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHospitalMonitorRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomBoldTextView tvApply;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Each view is stored once and the fields are final, so a binding keeps the same views for its
   * whole life. The local field count tells ViewDataBinding how many observable fields this
   * binding has to listen to.
   */
  public FragmentHospitalMonitorRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout layoutEmpty, LoadingView loadingView,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout,
      CustomBoldTextView tvApply, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvApply = tvApply;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHospitalMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, the same as calling the next
    // one with a null component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentHospitalMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root has no parent and no layout
    // params from a container, so the caller must add it to a view tree.
    return ViewDataBinding.<FragmentHospitalMonitorRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_hospital_monitor_record_layout, null, false, component);
  }

  @NonNull
  public static FragmentHospitalMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentHospitalMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root, the root supplies the layout params; when attachToRoot is true, the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentHospitalMonitorRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_hospital_monitor_record_layout, root, attachToRoot, component);
  }

  public static FragmentHospitalMonitorRecordLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentHospitalMonitorRecordLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks the view up against this layout id, and the cast depends on the view having been
    // inflated from this same layout.
    return (FragmentHospitalMonitorRecordLayoutBinding)bind(component, view, R.layout.fragment_hospital_monitor_record_layout);
  }
}
