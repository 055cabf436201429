/*
 * Holds a Banner, a plain text view and a bold text view from the activity_binding_hospital_layout
 * layout. It offers static methods to inflate that layout or to wrap a root already inflated from
 * it. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated variants. Those hand the layout id to ViewDataBinding, which returns
 * the concrete subclass that fills these three fields.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.youth.banner.Banner;

public abstract class ActivityBindingHospitalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomBoldTextView boldTextView;

  /**
   * Stores the views passed in by the subclass; _localFieldCount is forwarded to ViewDataBinding.
   */
  public ActivityBindingHospitalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView textView, CustomBoldTextView boldTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.textView = textView;
    this.boldTextView = boldTextView;
  }

  @NonNull
  public static ActivityBindingHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityBindingHospitalLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_hospital_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindingHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityBindingHospitalLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_hospital_layout, null, false, component);
  }

  public static ActivityBindingHospitalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingHospitalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id on the given view.
    return (ActivityBindingHospitalLayoutBinding)bind(component, view, R.layout.activity_binding_hospital_layout);
  }
}
