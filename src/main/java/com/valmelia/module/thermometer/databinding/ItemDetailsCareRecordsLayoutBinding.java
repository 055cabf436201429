/*
 * Exposes three views of the item_details_care_records_layout list item: a start-time text view, a
 * delete container and an add container. They are kept in final fields after a concrete subclass
 * passes them in. It has the same view set as the care records item binding but is tied to its own
 * layout resource, so the two are not interchangeable. The plain inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to inflateInternal or to the base bind.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;

public abstract class ItemDetailsCareRecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvStartTime;

  public ItemDetailsCareRecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addView, LinearLayout llDelete, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.llDelete = llDelete;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ItemDetailsCareRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsCareRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCareRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only supplies layout params unless attachToRoot is true, in which case the view is
    // also added to it.
    return androidx.databinding.ViewDataBinding.<ItemDetailsCareRecordsLayoutBinding>inflateInternal(inflater, R.layout.item_details_care_records_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCareRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemDetailsCareRecordsLayoutBinding>inflateInternal(inflater, R.layout.item_details_care_records_layout, null, false, component);
  }

  @NonNull
  public static ItemDetailsCareRecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCareRecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_details_care_records_layout.
    return (ItemDetailsCareRecordsLayoutBinding)bind(component, view, R.layout.item_details_care_records_layout);
  }
}
