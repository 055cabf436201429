package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Views of activity_contacts_layout: two contact blocks (name, relation and phone rows with a clear button each) and
 * the save button.
 */
public abstract class ActivityContactsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final LinearLayout llPhone2;

  @NonNull
  public final LinearLayout llRelation1;

  @NonNull
  public final LinearLayout llRelation2;

  @NonNull
  public final TextView tvClear1;

  @NonNull
  public final TextView tvClear2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvRelation1;

  @NonNull
  public final TextView tvRelation2;

  @NonNull
  public final ShapeTextView tvSave;

  public ActivityContactsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout1, LinearLayout llLayout2, LinearLayout llName1,
      LinearLayout llName2, LinearLayout llPhone1, LinearLayout llPhone2, LinearLayout llRelation1,
      LinearLayout llRelation2, TextView tvClear1, TextView tvClear2, TextView tvName1,
      TextView tvName2, TextView tvPhone1, TextView tvPhone2, TextView tvRelation1,
      TextView tvRelation2, ShapeTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llPhone1 = llPhone1;
    this.llPhone2 = llPhone2;
    this.llRelation1 = llRelation1;
    this.llRelation2 = llRelation2;
    this.tvClear1 = tvClear1;
    this.tvClear2 = tvClear2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvRelation1 = tvRelation1;
    this.tvRelation2 = tvRelation2;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsLayoutBinding>inflateInternal(inflater, R.layout.activity_contacts_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsLayoutBinding>inflateInternal(inflater, R.layout.activity_contacts_layout, null, false, component);
  }

  public static ActivityContactsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContactsLayoutBinding)bind(component, view, R.layout.activity_contacts_layout);
  }
}
