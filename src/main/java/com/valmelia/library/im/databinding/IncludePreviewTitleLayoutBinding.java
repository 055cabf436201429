package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

/**
 * Binding for include_preview_title_layout: the title bar of the video preview (back image, left text button,
 * title, right button).
 */
public abstract class IncludePreviewTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutRightBtn;

  @NonNull
  public final TextView tvRightBtn;

  public IncludePreviewTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeftBtn, TextView tvLeftBtn, TextView tvTitle, LinearLayout layoutRightBtn, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftBtn = imgLeftBtn;
    this.tvLeftBtn = tvLeftBtn;
    this.tvTitle = tvTitle;
    this.layoutRightBtn = layoutRightBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static IncludePreviewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludePreviewTitleLayoutBinding>inflateInternal(inflater, R.layout.include_preview_title_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludePreviewTitleLayoutBinding bind(@NonNull View view) {
    return (IncludePreviewTitleLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_preview_title_layout);
  }
}
