/*
 * Declares the typed view holder for the add medical history layout: an edit text, a picture
 * container, the root scroll view, two recycler views and two bold labels. All are final and set
 * once by the constructor. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, and the Impl in this document is the subclass that fills the fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;

public abstract class ActivityAddMedicalHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final LinearLayout picLayout;

  /**
   * The root view itself; the Impl takes it from slot 0 rather than from an id lookup.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * picRecycler comes from the picRecycler id and recycler from the recycler id; the binding sets
   * no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final RecyclerView recycler;

  /**
   * sectionLabel is filled from the view with id textView4 and titleText from tvContentTitle, so
   * these field names differ from the layout ids.
   */
  @NonNull
  public final CustomBoldTextView sectionLabel;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Argument order must match the Impl's casts; swapping the two RecyclerView arguments or the two
   * label arguments would still compile but bind the wrong views.
   */
  public ActivityAddMedicalHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEditText, LinearLayout picLayout,
      NestedScrollView rootScrollView, RecyclerView picRecycler, RecyclerView recycler,
      CustomBoldTextView sectionLabel, CustomBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.picLayout = picLayout;
    this.rootScrollView = rootScrollView;
    this.picRecycler = picRecycler;
    this.recycler = recycler;
    this.sectionLabel = sectionLabel;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAddMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_add_medical_history_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddMedicalHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_add_medical_history_layout, null, false, component);
  }

  public static ActivityAddMedicalHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMedicalHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddMedicalHistoryLayoutBinding)bind(component, view, R.layout.activity_add_medical_history_layout);
  }
}
