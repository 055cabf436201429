/*
 * Holds typed references to the five views of one blue light record list item: two ImageViews, a
 * bold duration text, and start and end time texts. The static inflate and bind methods create or
 * wrap the item_blue_light_record_layout tree. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones, which pass the layout id to the
 * ViewDataBinding base class. The constructor assigns every field once.
 */
package com.valmelia.module.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.light.R;

public abstract class ItemBlueLightRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final CustomBoldTextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ItemBlueLightRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnd, ImageView ivStart, CustomBoldTextView tvDuration,
      TextView tvEndTime, TextView tvStartTime) {
    // The implementation class passes zero here, since an item observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ItemBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but does not receive
    // the view. Whoever calls this attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.item_blue_light_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBlueLightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params on the item's root are not applied.
    return ViewDataBinding.<ItemBlueLightRecordLayoutBinding>inflateInternal(inflater, R.layout.item_blue_light_record_layout, null, false, component);
  }

  public static ItemBlueLightRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlueLightRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to an implementation of this class.
    return (ItemBlueLightRecordLayoutBinding)bind(component, view, R.layout.item_blue_light_record_layout);
  }
}
