/*
 * Exposes the views of the heart playback layout as final fields and provides the inflate and bind
 * entry points for it. These include the heart monitor view, the record view, playback and battery
 * images, and several text views. inflate creates the views from activity_heart_play_back_layout
 * through ViewDataBinding.inflateInternal; bind wraps a view tree that was inflated earlier. The
 * library picks the binding to create from the layout id and casts it to this type, and the short
 * overloads add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.HeartMonitorLayout;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

public abstract class ActivityHeartPlayBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeartMonitorLayout heartView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final RecordTocoEcgView recordView;

  @NonNull
  public final CustomBoldTextView tvFhrBpm;

  @NonNull
  public final CustomBoldTextView tvTime;

  @NonNull
  public final ShapeTextView tvUpload;

  /**
   * Only stores the views it is given, after the superclass records the root and the
   * observed-field count.
   */
  public ActivityHeartPlayBackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeartMonitorLayout heartView, ImageView ivBattery, ImageView ivPlay,
      ImageView ivPlayRecord, RecordTocoEcgView recordView, CustomBoldTextView tvFhrBpm,
      CustomBoldTextView tvTime, ShapeTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartView = heartView;
    this.ivBattery = ivBattery;
    this.ivPlay = ivPlay;
    this.ivPlayRecord = ivPlayRecord;
    this.recordView = recordView;
    this.tvFhrBpm = tvFhrBpm;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityHeartPlayBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartPlayBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the playback layout's resource id both to inflate the views and to choose the binding
    // to create for them.
    return ViewDataBinding.<ActivityHeartPlayBackLayoutBinding>inflateInternal(inflater, R.layout.activity_heart_play_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartPlayBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartPlayBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityHeartPlayBackLayoutBinding>inflateInternal(inflater, R.layout.activity_heart_play_back_layout, null, false, component);
  }

  public static ActivityHeartPlayBackLayoutBinding bind(@NonNull View view) {
    // Expects the root view of this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartPlayBackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the existing view by this layout's id and casts the result.
    return (ActivityHeartPlayBackLayoutBinding)bind(component, view, R.layout.activity_heart_play_back_layout);
  }
}
