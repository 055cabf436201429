package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

/**
 * Binding for item_select_item_baby_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class ItemSelectItemBabyLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public ItemSelectItemBabyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGender, ImageView ivPic, LinearLayout layout, LinearLayout selectLayout, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.layout = layout;
    this.selectLayout = selectLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectItemBabyLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectItemBabyLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectItemBabyLayoutBinding>inflateInternal(inflater, R.layout.item_select_item_baby_layout, null, false, component);
  }

  @NonNull
  public static ItemSelectItemBabyLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectItemBabyLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectItemBabyLayoutBinding>inflateInternal(inflater, R.layout.item_select_item_baby_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/item_select_item_baby_layout_0" tag, or the
   * mapper throws.
   */
  public static ItemSelectItemBabyLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectItemBabyLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectItemBabyLayoutBinding)bind(component, view, R.layout.item_select_item_baby_layout);
  }

}
