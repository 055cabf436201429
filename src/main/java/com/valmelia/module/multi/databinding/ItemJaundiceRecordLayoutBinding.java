package com.valmelia.module.multi.databinding;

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
import com.valmelia.module.multi.R;

public abstract class ItemJaundiceRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomBoldTextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final CustomBoldTextView tvValue;

  protected ItemJaundiceRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      CustomBoldTextView tvDuration,
      TextView tvPosition,
      TextView tvTime1,
      TextView tvTime2,
      CustomBoldTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJaundiceRecordLayoutBinding>inflateInternal(inflater, R.layout.item_jaundice_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJaundiceRecordLayoutBinding>inflateInternal(inflater, R.layout.item_jaundice_record_layout, null, false, component);
  }

  public static ItemJaundiceRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJaundiceRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJaundiceRecordLayoutBinding)bind(component, view, R.layout.item_jaundice_record_layout);
  }
}
