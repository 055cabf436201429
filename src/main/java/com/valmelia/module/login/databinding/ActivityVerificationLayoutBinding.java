/*
 * Exposes the views of the activity_verification_layout layout as typed final fields of a
 * ViewDataBinding, along with static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. So all paths
 * end in ViewDataBinding.inflateInternal or bind, with the same layout id.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.CustomVerifyView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TimerButton btTimer;

  @NonNull
  public final ShapeTextView btVerifyNext;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final CustomVerifyView verifyView;

  /**
   * Receives every view already resolved by the concrete subclass and stores it once in a final
   * field, after the component, root and local field count have been passed to ViewDataBinding.
   */
  public ActivityVerificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerButton btTimer, ShapeTextView btVerifyNext, ConstraintLayout layout, TextView tvContent,
      TextView tvNoCode, TextView tvPhone, CustomBoldTextView tvTitle, CustomVerifyView verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTimer = btTimer;
    this.btVerifyNext = btVerifyNext;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvNoCode = tvNoCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.verifyView = verifyView;
  }

  @NonNull
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root view; the root
    // is added to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityVerificationLayoutBinding>inflateInternal(inflater, R.layout.activity_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationLayoutBinding>inflateInternal(inflater, R.layout.activity_verification_layout, null, false, component);
  }

  public static ActivityVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout; the cast relies on the
    // view really coming from activity_verification_layout.
    return (ActivityVerificationLayoutBinding)bind(component, view, R.layout.activity_verification_layout);
  }
}
