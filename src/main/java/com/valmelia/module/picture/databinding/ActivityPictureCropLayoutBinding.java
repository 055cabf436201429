package com.valmelia.module.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.ui.view.CropImageView;

public abstract class ActivityPictureCropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComplete;

  protected ActivityPictureCropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView,
      TextView tvBack,
      TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.tvBack = tvBack;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureCropLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_crop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureCropLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_crop_layout, null, false, component);
  }

  public static ActivityPictureCropLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureCropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureCropLayoutBinding)bind(component, view, R.layout.activity_picture_crop_layout);
  }
}
