package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.module.widget.R;

/**
 * Binding for dialog_gestational_week_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class DialogGestationalWeekLayoutBinding extends ViewDataBinding {

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WheelView week;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public DialogGestationalWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView day, TextView tvClose, TextView tvSubmit, WheelView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.week = week;
  }

  @NonNull
  public static DialogGestationalWeekLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGestationalWeekLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGestationalWeekLayoutBinding>inflateInternal(inflater, R.layout.dialog_gestational_week_layout, null, false, component);
  }

  @NonNull
  public static DialogGestationalWeekLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGestationalWeekLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGestationalWeekLayoutBinding>inflateInternal(inflater, R.layout.dialog_gestational_week_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/dialog_gestational_week_layout_0" tag, or the
   * mapper throws.
   */
  public static DialogGestationalWeekLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGestationalWeekLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogGestationalWeekLayoutBinding)bind(component, view, R.layout.dialog_gestational_week_layout);
  }

}
