package com.valmelia.library.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.widget.R;

/**
 * Binding for item_tips_window_layout. It exposes each view that has an id and declares no variables.
 */
public abstract class ItemTipsWindowLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameter order must match the casts in the Impl constructor. Each argument is taken from
   * the slot that sViewsWithIds gives that view.
   */
  public ItemTipsWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTipsWindowLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsWindowLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTipsWindowLayoutBinding>inflateInternal(inflater, R.layout.item_tips_window_layout, null, false, component);
  }

  @NonNull
  public static ItemTipsWindowLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsWindowLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipsWindowLayoutBinding>inflateInternal(inflater, R.layout.item_tips_window_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. Its root must carry the "layout/item_tips_window_layout_0" tag, or the
   * mapper throws.
   */
  public static ItemTipsWindowLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipsWindowLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemTipsWindowLayoutBinding)bind(component, view, R.layout.item_tips_window_layout);
  }

}
