package com.valmelia.library.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.R;

/**
 * Binding for item_region_choice_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class ItemRegionChoiceLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final View lineTop;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public ItemRegionChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoice, LinearLayout layoutItem, View lineTop, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.layoutItem = layoutItem;
    this.lineTop = lineTop;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRegionChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegionChoiceLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionChoiceLayoutBinding>inflateInternal(inflater, R.layout.item_region_choice_layout, null, false, component);
  }

  @NonNull
  public static ItemRegionChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegionChoiceLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionChoiceLayoutBinding>inflateInternal(inflater, R.layout.item_region_choice_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/item_region_choice_layout_0" tag, or the
   * mapper throws.
   */
  public static ItemRegionChoiceLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionChoiceLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegionChoiceLayoutBinding)bind(component, view, R.layout.item_region_choice_layout);
  }

}
