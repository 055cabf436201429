package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

/**
 * Binding for item_recommend_like_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class ItemRecommendLikeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public ItemRecommendLikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivPic, LinearLayout layout, RelativeLayout rootLayout, TextView tvClassName, TextView tvCount, TextView tvReadCount, CustomBoldTextView tvState, TextView tvTime, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPic = ivPic;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.tvClassName = tvClassName;
    this.tvCount = tvCount;
    this.tvReadCount = tvReadCount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecommendLikeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLikeLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendLikeLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_like_layout, null, false, component);
  }

  @NonNull
  public static ItemRecommendLikeLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLikeLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendLikeLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_like_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/item_recommend_like_layout_0" tag, or the
   * mapper throws.
   */
  public static ItemRecommendLikeLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLikeLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecommendLikeLayoutBinding)bind(component, view, R.layout.item_recommend_like_layout);
  }

}
