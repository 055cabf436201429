package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

/**
 * Binding for item_select_baby_position_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class ItemSelectBabyPositionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public ItemSelectBabyPositionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivIcon, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectBabyPositionLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBabyPositionLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBabyPositionLayoutBinding>inflateInternal(inflater, R.layout.item_select_baby_position_layout, null, false, component);
  }

  @NonNull
  public static ItemSelectBabyPositionLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBabyPositionLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBabyPositionLayoutBinding>inflateInternal(inflater, R.layout.item_select_baby_position_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/item_select_baby_position_layout_0" tag, or the
   * mapper throws.
   */
  public static ItemSelectBabyPositionLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBabyPositionLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectBabyPositionLayoutBinding)bind(component, view, R.layout.item_select_baby_position_layout);
  }

}
