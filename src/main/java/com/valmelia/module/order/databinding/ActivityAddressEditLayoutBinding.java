/*
 * Gives typed, final references to the views of the address edit layout, so code can reach them
 * without looking views up by id. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_address_edit_layout. The data binding runtime then builds the
 * concrete subclass, which passes the views into the constructor. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityAddressEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SwitchMaterial switchAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvStation;

  /**
   * The four EditTexts share a type, and so do the two TextViews, so swapping two of them still
   * compiles but binds the wrong views. The EditTexts arrive in name order, etArea, etDetail,
   * etName, etPhone, which is not the order of their slots in the concrete subclass.
   */
  public ActivityAddressEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArea, EditText etDetail, EditText etName, EditText etPhone,
      SwitchMaterial switchAddress, TextView tvName, ShapeTextView tvSave, TextView tvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.switchAddress = switchAddress;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvStation = tvStation;
  }

  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, so the caller must
    // place it, for example as the activity content.
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, null, false, component);
  }

  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, parent, attachToParent, component);
  }

  public static ActivityAddressEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same layout id as in inflate is passed, so the runtime picks the same concrete class
    // when binding a view hierarchy that already exists.
    return (ActivityAddressEditLayoutBinding)bind(component, view, R.layout.activity_address_edit_layout);
  }
}
