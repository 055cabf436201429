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
import com.valmelia.module.multi.R;

public abstract class ItemJaundiceRecordAverageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView tvMeanValue;

  protected ItemJaundiceRecordAverageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordLayout,
      TextView tvMeanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordLayout = recordLayout;
    this.tvMeanValue = tvMeanValue;
  }

  @NonNull
  public static ItemJaundiceRecordAverageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaundiceRecordAverageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJaundiceRecordAverageLayoutBinding>inflateInternal(inflater, R.layout.item_jaundice_record_average_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJaundiceRecordAverageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaundiceRecordAverageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJaundiceRecordAverageLayoutBinding>inflateInternal(inflater, R.layout.item_jaundice_record_average_layout, null, false, component);
  }

  public static ItemJaundiceRecordAverageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJaundiceRecordAverageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJaundiceRecordAverageLayoutBinding)bind(component, view, R.layout.item_jaundice_record_average_layout);
  }
}
