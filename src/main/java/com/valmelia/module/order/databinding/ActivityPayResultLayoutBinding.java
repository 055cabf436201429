/*
 * Holds typed references to the pay result screen's views and provides static factories that
 * produce them. Each inflate overload either supplies the default binding component or passes an
 * explicit one, and all of them end in inflateInternal with activity_pay_result_layout. bind wraps
 * a view tree that already exists. The concrete subclass must pass the seven views to the
 * constructor in the declared parameter order.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityPayResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Each view argument is stored unchanged in its final field. tvContent and tvDevice are both
   * TextView, and ll1 and ll2 are both LinearLayout, so swapping either pair in a subclass call
   * would compile and bind the wrong views.
   */
  public ActivityPayResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, LinearLayout ll1, LinearLayout ll2, ShapeTextView tvButton, TextView tvContent,
      TextView tvDevice, CustomBoldTextView tvTitle) {
    // _localFieldCount tells the library how many observable fields the subclass tracks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the view gets no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return (ActivityPayResultLayoutBinding)ViewDataBinding.<ActivityPayResultLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_result_layout, null, false, component);
  }

  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component; when attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayResultLayoutBinding)ViewDataBinding.<ActivityPayResultLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_result_layout, root, attachToRoot, component);
  }

  public static ActivityPayResultLayoutBinding bind(@NonNull View view) {
    // Builds a binding around an existing view instead of inflating one; the view's tree must come
    // from activity_pay_result_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (ActivityPayResultLayoutBinding)bind(component, view, R.layout.activity_pay_result_layout);
  }
}
