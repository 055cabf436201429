/*
 * Holds typed references to the views of the record-share dialog layout, so callers can reach each
 * row, label and action text without lookups. Instances come from the static inflate and bind
 * methods. Each of these passes this layout's resource id to the data-binding library's
 * inflateInternal or bind. The overloads without a component argument supply DataBindingUtil's
 * default component. A subclass supplies the actual views through the constructor, which only
 * stores them in final fields. The included thermometer view is exposed as its own binding rather
 * than as a plain view.
 */
package com.valmelia.module.thermometer.databinding;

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
import com.valmelia.module.thermometer.R;

public abstract class DialogThermometerRecordShareLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout ageLayout;
  @NonNull
  public final CustomBoldTextView ageText;
  @NonNull
  public final CustomBoldTextView cancelText;
  @NonNull
  public final LinearLayout durationLayout;
  @NonNull
  public final CustomBoldTextView durationText;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final LinearLayout feverLayout;
  @NonNull
  public final CustomBoldTextView feverText;
  @NonNull
  public final TextView fileText;
  @NonNull
  public final LinearLayout genderLayout;
  @NonNull
  public final CustomBoldTextView genderText;
  @NonNull
  public final LinearLayout layout;
  @NonNull
  public final LinearLayout maxLayout;
  @NonNull
  public final CustomBoldTextView maxText;
  @NonNull
  public final LinearLayout nameLayout;
  @NonNull
  public final CustomBoldTextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final IncludeThermometerViewBinding thermometerView;
  @NonNull
  public final CustomBoldTextView titleText;
  @NonNull
  public final TextView weChatMomentsText;
  @NonNull
  public final TextView weChatText;

  /**
   * Arguments arrive by position and many share a type. A subclass that swaps two LinearLayout or
   * two CustomBoldTextView arguments still compiles, but it wires the wrong view into a field. The
   * parameter order here also differs from the order the fields are declared in, so check callers
   * against this signature, not against the field list.
   */
  public DialogThermometerRecordShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout ageLayout,
      LinearLayout durationLayout, LinearLayout feverLayout, LinearLayout genderLayout,
      LinearLayout maxLayout, LinearLayout nameLayout,
      IncludeThermometerViewBinding thermometerView, CustomBoldTextView ageText,
      CustomBoldTextView cancelText, CustomBoldTextView durationText, TextView emailText,
      CustomBoldTextView feverText, TextView fileText, CustomBoldTextView genderText,
      CustomBoldTextView maxText, CustomBoldTextView nameText, TextView phoneText,
      TextView weChatText, TextView weChatMomentsText, CustomBoldTextView titleText) {
    // The superclass keeps the component, the root and the count of observed local fields. The
    // view fields are set only after it returns, and each is assigned exactly once because it is
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.cancelText = cancelText;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.emailText = emailText;
    this.feverLayout = feverLayout;
    this.feverText = feverText;
    this.fileText = fileText;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.layout = layout;
    this.maxLayout = maxLayout;
    this.maxText = maxText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.thermometerView = thermometerView;
    this.titleText = titleText;
    this.weChatMomentsText = weChatMomentsText;
    this.weChatText = weChatText;
  }

  /**
   * The returned root is attached to root only when attachToRoot is true. When root is null, the
   * inflated root gets no layout params from a parent.
   */
  @NonNull
  public static DialogThermometerRecordShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThermometerRecordShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id fixes which layout is inflated. The library picks the concrete binding class
    // from that id, and the result is typed as this abstract class.
    return ViewDataBinding.<DialogThermometerRecordShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_thermometer_record_share_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so it is the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static DialogThermometerRecordShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThermometerRecordShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogThermometerRecordShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_thermometer_record_share_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The view passed
   * in must be that layout's root.
   */
  public static DialogThermometerRecordShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThermometerRecordShareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogThermometerRecordShareLayoutBinding)bind(component, view, R.layout.dialog_thermometer_record_share_layout);
  }
}
