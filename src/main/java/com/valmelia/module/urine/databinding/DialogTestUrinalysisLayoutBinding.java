/*
 * Holds typed references to the seven views of dialog_test_urinalysis_layout: a code entry field,
 * the container, a divider, and cancel, confirm, content and title texts. Static factories build
 * the binding either by inflating that layout or by binding a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those call ViewDataBinding and cast the result to this type.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

public abstract class DialogTestUrinalysisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldEditText codeInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomBoldTextView cancelText;

  @NonNull
  public final CustomBoldTextView confirmText;

  @NonNull
  public final CustomBoldTextView contentText;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Parameter names follow the layout ids while the fields use other names. etCode goes to
   * codeInput, layout to container, line to divider, and each tv parameter goes to the matching
   * field ending in Text.
   */
  public DialogTestUrinalysisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldEditText etCode, LinearLayout layout, View line,
      CustomBoldTextView tvCancel, CustomBoldTextView tvConfirm, CustomBoldTextView tvContent,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = etCode;
    this.container = layout;
    this.divider = line;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogTestUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root, for example as a
    // dialog's content.
    return (DialogTestUrinalysisLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_urinalysis_layout, null, false, component);
  }

  @NonNull
  public static DialogTestUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestUrinalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout resource as the other overloads, with the caller's parent and attach choice
    // passed through to inflateInternal.
    return (DialogTestUrinalysisLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_urinalysis_layout, root, attachToRoot, component);
  }

  public static DialogTestUrinalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestUrinalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses an existing view instead of inflating, paired with the fixed layout resource.
    return (DialogTestUrinalysisLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_test_urinalysis_layout);
  }
}
