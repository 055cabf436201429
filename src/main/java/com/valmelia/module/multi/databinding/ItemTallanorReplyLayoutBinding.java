package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

public abstract class ItemTallanorReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout llBaby;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomBoldTextView tvAVG;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomBoldTextView tvContent;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  @NonNull
  public final TextView tvPointTitle1;

  @NonNull
  public final TextView tvPointTitle2;

  @NonNull
  public final TextView tvPointTitle3;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvTime;

  protected ItemTallanorReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPic,
      ImageView iconLeft,
      ImageView iconRight,
      ImageView ivGender,
      ImageView ivPic,
      RelativeLayout layout,
      View line,
      LinearLayout linearLayout6,
      ConstraintLayout llBaby,
      LinearLayout llContent,
      ConstraintLayout llMore,
      TextView time,
      CustomBoldTextView tvAVG,
      TextView tvBirthTime,
      TextView tvCategory,
      CustomBoldTextView tvContent,
      CustomBoldTextView tvName,
      TextView tvPoint1,
      TextView tvPoint2,
      TextView tvPoint3,
      TextView tvPointTitle1,
      TextView tvPointTitle2,
      TextView tvPointTitle3,
      CustomBoldTextView tvState,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPic = clPic;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.layout = layout;
    this.line = line;
    this.linearLayout6 = linearLayout6;
    this.llBaby = llBaby;
    this.llContent = llContent;
    this.llMore = llMore;
    this.time = time;
    this.tvAVG = tvAVG;
    this.tvBirthTime = tvBirthTime;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvPointTitle1 = tvPointTitle1;
    this.tvPointTitle2 = tvPointTitle2;
    this.tvPointTitle3 = tvPointTitle3;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTallanorReplyLayoutBinding>inflateInternal(inflater, R.layout.item_tallanor_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTallanorReplyLayoutBinding>inflateInternal(inflater, R.layout.item_tallanor_reply_layout, null, false, component);
  }

  public static ItemTallanorReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTallanorReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTallanorReplyLayoutBinding)bind(component, view, R.layout.item_tallanor_reply_layout);
  }
}
