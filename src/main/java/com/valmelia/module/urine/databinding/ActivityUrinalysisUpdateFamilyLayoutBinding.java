/*
 * Holds the views of the urinalysis update-family layout and offers static factories that inflate
 * the layout or wrap an existing root. The views are row containers, two plain dividers, bold text
 * views for values and actions, and AppStyleTextView labels. Overloads without a component
 * argument fall back to the default binding component and delegate to the ones that take a
 * component. Those use the layout id with the ViewDataBinding helpers.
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

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

public abstract class ActivityUrinalysisUpdateFamilyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout typeLayout3;

  @NonNull
  public final LinearLayout typeLayout4;

  @NonNull
  public final CustomBoldTextView ageText;

  @NonNull
  public final CustomBoldTextView confirmText;

  @NonNull
  public final CustomBoldTextView deleteText;

  /**
   * Held as AppStyleTextView, a different type from the CustomBoldTextView fields around it.
   */
  @NonNull
  public final AppStyleTextView genderLabel;

  @NonNull
  public final CustomBoldTextView manText;

  @NonNull
  public final CustomBoldTextView nameText;

  @NonNull
  public final CustomBoldTextView phoneText;

  @NonNull
  public final AppStyleTextView titleText3;

  @NonNull
  public final AppStyleTextView titleText4;

  @NonNull
  public final CustomBoldTextView womanText;

  /**
   * Stores each argument in its renamed field: line4 becomes divider4, lineGender becomes
   * genderDivider, tvGender becomes genderLabel, tvTitle3 becomes titleText3, and so on. The
   * parameter order must match what the concrete subclass passes in.
   */
  public ActivityUrinalysisUpdateFamilyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, View line4, View lineGender, LinearLayout llType,
      LinearLayout llType3, LinearLayout llType4, CustomBoldTextView tvAge,
      CustomBoldTextView tvConfirm, CustomBoldTextView tvDelete, AppStyleTextView tvGender,
      CustomBoldTextView tvMan, CustomBoldTextView tvName, CustomBoldTextView tvPhone,
      AppStyleTextView tvTitle3, AppStyleTextView tvTitle4, CustomBoldTextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.divider4 = line4;
    this.genderDivider = lineGender;
    this.typeLayout = llType;
    this.typeLayout3 = llType3;
    this.typeLayout4 = llType4;
    this.ageText = tvAge;
    this.confirmText = tvConfirm;
    this.deleteText = tvDelete;
    this.genderLabel = tvGender;
    this.manText = tvMan;
    this.nameText = tvName;
    this.phoneText = tvPhone;
    this.titleText3 = tvTitle3;
    this.titleText4 = tvTitle4;
    this.womanText = tvWoman;
  }

  @NonNull
  public static ActivityUrinalysisUpdateFamilyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisUpdateFamilyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisUpdateFamilyLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_update_family_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrinalysisUpdateFamilyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisUpdateFamilyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisUpdateFamilyLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_update_family_layout, null, false, component);
  }

  /**
   * Uses the default binding component, and the view must be the root of this layout.
   */
  public static ActivityUrinalysisUpdateFamilyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisUpdateFamilyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ActivityUrinalysisUpdateFamilyLayoutBinding)bind(component, view, R.layout.activity_urinalysis_update_family_layout);
  }
}
