/*
 * Exposes the four views with ids in R.layout.activity_add_care_record_layout, an EditText and
 * three TagFlowLayouts, as final fields. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind. The
 * versions without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityAddCareRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TagFlowLayout flowLayout1;

  @NonNull
  public final TagFlowLayout flowLayout2;

  @NonNull
  public final TagFlowLayout flowLayout3;

  /**
   * The et parameter becomes the editText field, matching the et id in the layout, while the three
   * flow layouts keep their names. The argument order must match the casts the subclass supplies,
   * since three arguments share the TagFlowLayout type and would swap silently.
   */
  public ActivityAddCareRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, TagFlowLayout flowLayout1,
      TagFlowLayout flowLayout2, TagFlowLayout flowLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = et;
    this.flowLayout1 = flowLayout1;
    this.flowLayout2 = flowLayout2;
    this.flowLayout3 = flowLayout3;
  }

  @NonNull
  public static ActivityAddCareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only lends layout params
    // to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCareRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_add_care_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCareRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAddCareRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_add_care_record_layout, null, false, component);
  }

  public static ActivityAddCareRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCareRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_add_care_record_layout.
    return (ActivityAddCareRecordLayoutBinding)bind(component, view, R.layout.activity_add_care_record_layout);
  }
}
