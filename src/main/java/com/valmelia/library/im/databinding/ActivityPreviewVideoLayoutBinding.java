package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

/**
 * Binding for activity_preview_video_layout: the title bar, the video surface, the frame shown while the player
 * prepares and the play button.
 */
public abstract class ActivityPreviewVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePreviewTitleLayoutBinding titleBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView ivVideoFrame;

  @NonNull
  public final ImageView ivVideoBtn;

  public ActivityPreviewVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePreviewTitleLayoutBinding titleBar, SurfaceView surfaceView, ImageView ivVideoFrame, ImageView ivVideoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.surfaceView = surfaceView;
    this.ivVideoFrame = ivVideoFrame;
    this.ivVideoBtn = ivVideoBtn;
  }

  @NonNull
  public static ActivityPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPreviewVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_video_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewVideoLayoutBinding bind(@NonNull View view) {
    return (ActivityPreviewVideoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview_video_layout);
  }
}
