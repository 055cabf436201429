/*
 * Data-binding base class for the tips dialog layout. Its final fields hold the root LinearLayout,
 * a title, two content lines, a not-remind text, cancel and confirm buttons, and a divider view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * dialog_base_tips_content_layout, and the overloads without a component use DataBindingUtil's
 * default component. The bind overloads wrap a view that is already inflated. A concrete subclass
 * supplies the view references through the constructor.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.R;

@SuppressWarnings("unchecked")
public abstract class DialogBaseTipsContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView cancelView;

  @NonNull
  public final CustomBoldTextView confirmView;

  @NonNull
  public final CustomBoldTextView content2View;

  @NonNull
  public final CustomBoldTextView contentView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView notRemindView;

  @NonNull
  public final CustomBoldTextView titleView;

  @NonNull
  public final View lineView;

  /**
   * The parameter order (root, line, cancel, confirm, content, content2, not-remind, title)
   * differs from the field order, so a subclass must pass the views in exactly this sequence.
   */
  public DialogBaseTipsContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, View lineView,
      CustomBoldTextView cancelView, CustomBoldTextView confirmView,
      CustomBoldTextView contentView, CustomBoldTextView content2View,
      TextView notRemindView, CustomBoldTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lineView = lineView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.content2View = content2View;
    this.notRemindView = notRemindView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogBaseTipsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseTipsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach rules as the full overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseTipsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<DialogBaseTipsContentLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_tips_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBaseTipsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view the caller must add to a parent.
    return ViewDataBinding.<DialogBaseTipsContentLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_tips_content_layout, null, false, component);
  }

  public static DialogBaseTipsContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseTipsContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_base_tips_content_layout.
    return (DialogBaseTipsContentLayoutBinding)bind(component, view, R.layout.dialog_base_tips_content_layout);
  }
}
