/*
 * Exposes the views of dialog_active_remind_layout under descriptive field names and provides
 * static inflate and bind entry points for that layout. Each entry point ends in a ViewDataBinding
 * call with R.layout.dialog_active_remind_layout, after which the subclass constructor supplies
 * the views by position. Unlike the setting and share bindings, this class holds the root
 * LinearLayout as a field of its own, rootLayout, so callers can reach the root directly.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

public abstract class DialogActiveRemindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView cancelText;

  @NonNull
  public final CustomBoldTextView confirmText;

  @NonNull
  public final CustomBoldTextView contentText;

  @NonNull
  public final CustomBoldTextView contentTwoText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * The parameters carry the layout ids (layout, line, tvCancel, tvConfirm, tvContent, tvContent2,
   * tvTitle) and are assigned to fields with other names; for example, tvContent2 goes into
   * contentTwoText. The subclass call must pass the views in this parameter order.
   */
  public DialogActiveRemindLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, View line, CustomBoldTextView tvCancel,
      CustomBoldTextView tvConfirm, CustomBoldTextView tvContent, CustomBoldTextView tvContent2,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.dividerLine = line;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.contentText = tvContent;
    this.contentTwoText = tvContent2;
    this.titleText = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component, so
   * the root's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogActiveRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActiveRemindLayoutBinding>inflateInternal(inflater, R.layout.dialog_active_remind_layout, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it, and attachToRoot
   * true also adds the root to that parent.
   */
  @NonNull
  public static DialogActiveRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveRemindLayoutBinding>inflateInternal(inflater, R.layout.dialog_active_remind_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated dialog root without inflating again, using the default component.
   * The cast in the overload below relies on the view having come from this layout.
   */
  public static DialogActiveRemindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveRemindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActiveRemindLayoutBinding)bind(component, view, R.layout.dialog_active_remind_layout);
  }
}
