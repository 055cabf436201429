/*
 * Gives typed access to the views of the item_stop_service_layout resource. A new tree is made
 * with the inflate overloads through ViewDataBinding.inflateInternal, or an existing tree is
 * wrapped with bind. Either way, a concrete subclass is returned, and it supplies the views to the
 * constructor below. The overloads that omit the component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which make the library call
 * with this layout id.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

/**
 * Callers use this abstract type; the subclass maps the views and handles rebinding.
 */
public abstract class ItemStopServiceLayoutBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned once in the constructor, so it points at the same view for
   * the life of the binding. Being non-null depends on what the subclass passes in.
   */
  @NonNull
  public final CustomBoldTextView contentPackageDate;

  @NonNull
  public final CustomBoldTextView contentPackageStart;

  @NonNull
  public final CustomBoldTextView contentPackageTimes;

  /**
   * The concrete class fills this from slot 0, the root, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout layoutStopServiceLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View linePackageStart;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPackageDate;

  @NonNull
  public final LinearLayout llPackageStart;

  @NonNull
  public final LinearLayout llPackageTimer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePackageStart;

  @NonNull
  public final TextView titlePackageTimes;

  @NonNull
  public final CustomBoldTextView tvContent1;

  @NonNull
  public final CustomBoldTextView tvContent2;

  @NonNull
  public final CustomBoldTextView tvContent3;

  @NonNull
  public final CustomBoldTextView tvContent4;

  @NonNull
  public final CustomBoldTextView tvLayoutTitle2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding may track. The concrete
   * class passes 0, so no field change triggers a rebind.
   */
  public ItemStopServiceLayoutBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomBoldTextView contentPackageDate,
      @NonNull CustomBoldTextView contentPackageStart,
      @NonNull CustomBoldTextView contentPackageTimes,
      @NonNull LinearLayout layoutStopServiceLayout, @NonNull View line,
      @NonNull View linePackageStart, @NonNull LinearLayout ll, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llPackageDate, @NonNull LinearLayout llPackageStart,
      @NonNull LinearLayout llPackageTimer, @NonNull TextView title,
      @NonNull TextView titlePackageStart, @NonNull TextView titlePackageTimes,
      @NonNull CustomBoldTextView tvContent1, @NonNull CustomBoldTextView tvContent2,
      @NonNull CustomBoldTextView tvContent3, @NonNull CustomBoldTextView tvContent4,
      @NonNull CustomBoldTextView tvLayoutTitle2, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPackageDate = contentPackageDate;
    this.contentPackageStart = contentPackageStart;
    this.contentPackageTimes = contentPackageTimes;
    this.layoutStopServiceLayout = layoutStopServiceLayout;
    this.line = line;
    this.linePackageStart = linePackageStart;
    this.ll = ll;
    this.llDate = llDate;
    this.llPackageDate = llPackageDate;
    this.llPackageStart = llPackageStart;
    this.llPackageTimer = llPackageTimer;
    this.title = title;
    this.titlePackageStart = titlePackageStart;
    this.titlePackageTimes = titlePackageTimes;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvLayoutTitle2 = tvLayoutTitle2;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * With no parent, the returned root is detached and has no parent layout params. The caller has
   * to attach getRoot() somewhere before it shows.
   */
  @NonNull
  public static ItemStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The library looks up the binding for this layout id, and the cast expects it to be this
    // type.
    return ((ItemStopServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stop_service_layout, null, false, _bindingComponent));
  }

  /**
   * Passing the list or container as root with attachToRoot false lets its layout params size the
   * root while leaving the adding to the caller. Passing true adds the root to that parent during
   * inflation.
   */
  @NonNull
  public static ItemStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Both public inflate routes reach this call with the same layout id, differing only in the
    // parent and component.
    return ((ItemStopServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stop_service_layout, root, attachToRoot, _bindingComponent));
  }

  /**
   * Wraps a view already inflated from item_stop_service_layout instead of creating a new tree.
   */
  public static ItemStopServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStopServiceLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemStopServiceLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_stop_service_layout);
  }
}
