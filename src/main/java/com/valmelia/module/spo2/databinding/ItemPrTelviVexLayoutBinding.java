/*
 * Typed holder for the views of layout item_pr_spo2_record_layout. These are the root
 * LinearLayout, two LinearLayouts named btDelete and btUpload, a plain View named line, four
 * TextViews for the start and end titles and times, and three CustomBoldTextViews: tvPrMax,
 * tvPrMin and tvSpo2Min. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, while bind wraps a row that is already inflated. The constructor stores each view
 * once in a final field.
 */
package com.valmelia.module.spo2.databinding;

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
import com.valmelia.module.spo2.R;

public abstract class ItemPrTelviVexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final LinearLayout btUpload;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final CustomBoldTextView tvPrMax;

  @NonNull
  public final CustomBoldTextView tvPrMin;

  @NonNull
  public final CustomBoldTextView tvSpo2Min;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * ItemPrTelviVexLayoutBindingImpl calls this with bindings slots 8, 10, 0, 9, 4, 2, 6, 7, 5, 3
   * and 1, in that order. Swapping two neighbouring parameters of the same type would still
   * compile but would put the wrong widgets in the fields.
   */
  public ItemPrTelviVexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btDelete, LinearLayout btUpload,
      LinearLayout rootLayout, View line, TextView tvEndTime, TextView tvEndTitle,
      CustomBoldTextView tvPrMax, CustomBoldTextView tvPrMin, CustomBoldTextView tvSpo2Min,
      TextView tvStartTime, TextView tvStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btUpload = btUpload;
    this.rootLayout = rootLayout;
    this.line = line;
    this.tvEndTime = tvEndTime;
    this.tvEndTitle = tvEndTitle;
    this.tvPrMax = tvPrMax;
    this.tvPrMin = tvPrMin;
    this.tvSpo2Min = tvSpo2Min;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
  }

  @NonNull
  public static ItemPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the root keeps its layout params
   * while the adapter adds the view itself.
   */
  @NonNull
  public static ItemPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrTelviVexLayoutBinding>inflateInternal(inflater, R.layout.item_pr_spo2_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrTelviVexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrTelviVexLayoutBinding>inflateInternal(inflater, R.layout.item_pr_spo2_record_layout, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from item_pr_spo2_record_layout.
   */
  public static ItemPrTelviVexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrTelviVexLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPrTelviVexLayoutBinding)bind(component, view, R.layout.item_pr_spo2_record_layout);
  }
}
