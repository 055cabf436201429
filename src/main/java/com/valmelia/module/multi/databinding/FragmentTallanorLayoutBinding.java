package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class FragmentTallanorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final IncludeTallanorSiteCardBinding cardAverage;

  @NonNull
  public final IncludeTallanorSiteCardBinding cardCheek;

  @NonNull
  public final IncludeTallanorSiteCardBinding cardChest;

  @NonNull
  public final IncludeTallanorSiteCardBinding cardHead;

  @NonNull
  public final ConstraintLayout clBabyBody;

  @NonNull
  public final DialogBaseTipsContentLayoutBinding includeTips;

  @NonNull
  public final ImageView ivBabyGender;

  @NonNull
  public final ImageView ivBabySwitch;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivDeviceClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final CardView llBottom;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopAction;

  @NonNull
  public final LinearLayout rlTips;

  @NonNull
  public final IncludeTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvBabyWeight;

  @NonNull
  public final CustomBoldTextView tvDeposit;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLabelCheek;

  @NonNull
  public final TextView tvLabelChest;

  @NonNull
  public final TextView tvLabelHead;

  @NonNull
  public final CustomBoldTextView tvReply;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView vDotCheek;

  @NonNull
  public final ImageView vDotCheekLeft;

  @NonNull
  public final ImageView vDotChest;

  @NonNull
  public final ImageView vDotHead;

  @NonNull
  public final View vHalo;

  @NonNull
  public final View vLineCheek;

  @NonNull
  public final View vLineChest;

  @NonNull
  public final View vLineHead;

  protected FragmentTallanorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSave,
      ShapeTextView btnSearch,
      IncludeTallanorSiteCardBinding cardAverage,
      IncludeTallanorSiteCardBinding cardCheek,
      IncludeTallanorSiteCardBinding cardChest,
      IncludeTallanorSiteCardBinding cardHead,
      ConstraintLayout clBabyBody,
      DialogBaseTipsContentLayoutBinding includeTips,
      ImageView ivBabyGender,
      ImageView ivBabySwitch,
      ImageView ivDeposit,
      ImageView ivDeviceClose,
      ImageView ivHistory,
      ImageView ivReply,
      LinearLayout llBaby,
      CardView llBottom,
      LinearLayout llDeposit,
      LinearLayout llDevice,
      LinearLayout llHistory,
      LinearLayout llReply,
      LinearLayout llTitle,
      LinearLayout llTopAction,
      LinearLayout rlTips,
      IncludeTitleWhiteBinding titleLayout,
      TextView tvBabyName,
      TextView tvBabyWeight,
      CustomBoldTextView tvDeposit,
      TextView tvDeviceName,
      TextView tvLabelCheek,
      TextView tvLabelChest,
      TextView tvLabelHead,
      CustomBoldTextView tvReply,
      TextView tvReplyCount,
      TextView tvState,
      ImageView vDotCheek,
      ImageView vDotCheekLeft,
      ImageView vDotChest,
      ImageView vDotHead,
      View vHalo,
      View vLineCheek,
      View vLineChest,
      View vLineHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.cardAverage = cardAverage;
    this.cardCheek = cardCheek;
    this.cardChest = cardChest;
    this.cardHead = cardHead;
    this.clBabyBody = clBabyBody;
    this.includeTips = includeTips;
    this.ivBabyGender = ivBabyGender;
    this.ivBabySwitch = ivBabySwitch;
    this.ivDeposit = ivDeposit;
    this.ivDeviceClose = ivDeviceClose;
    this.ivHistory = ivHistory;
    this.ivReply = ivReply;
    this.llBaby = llBaby;
    this.llBottom = llBottom;
    this.llDeposit = llDeposit;
    this.llDevice = llDevice;
    this.llHistory = llHistory;
    this.llReply = llReply;
    this.llTitle = llTitle;
    this.llTopAction = llTopAction;
    this.rlTips = rlTips;
    this.titleLayout = titleLayout;
    this.tvBabyName = tvBabyName;
    this.tvBabyWeight = tvBabyWeight;
    this.tvDeposit = tvDeposit;
    this.tvDeviceName = tvDeviceName;
    this.tvLabelCheek = tvLabelCheek;
    this.tvLabelChest = tvLabelChest;
    this.tvLabelHead = tvLabelHead;
    this.tvReply = tvReply;
    this.tvReplyCount = tvReplyCount;
    this.tvState = tvState;
    this.vDotCheek = vDotCheek;
    this.vDotCheekLeft = vDotCheekLeft;
    this.vDotChest = vDotChest;
    this.vDotHead = vDotHead;
    this.vHalo = vHalo;
    this.vLineCheek = vLineCheek;
    this.vLineChest = vLineChest;
    this.vLineHead = vLineHead;
  }

  @NonNull
  public static FragmentTallanorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTallanorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTallanorLayoutBinding>inflateInternal(inflater, R.layout.fragment_tallanor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTallanorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTallanorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTallanorLayoutBinding>inflateInternal(inflater, R.layout.fragment_tallanor_layout, null, false, component);
  }

  public static FragmentTallanorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTallanorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTallanorLayoutBinding)bind(component, view, R.layout.fragment_tallanor_layout);
  }
}
