/*
 * Gives typed access to the twelve views of the item_coupon_layout layout: an icon, name and
 * number texts, a time row with three texts, a divider, a button row with two button texts, and
 * the LinearLayout root. Callers get it from inflate or bind. The overloads without a component
 * add DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * fixed layout id to the library. The subclass finds the views and supplies them to the
 * constructor, which stores each in a final field.
 */
package com.valmelia.module.consultation.databinding;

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
import com.valmelia.module.consultation.R;

public abstract class ItemCouponLayoutBinding extends ViewDataBinding {
  /**
   * The field names do not follow the XML ids: this one is tvBtn1, and buttonLayout, iconImage,
   * lineDivider, nameText and numberText come from llButton, iv, line, tvName and tvNumb.
   */
  @NonNull
  public final CustomBoldTextView button1Text;

  @NonNull
  public final CustomBoldTextView button2Text;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final CustomBoldTextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final TextView time2Text;

  /**
   * The parameter order is iconImage, rootLayout, lineDivider, buttonLayout, timeLayout, then the
   * texts, which is not the field order. The subclass passes views in exactly this order, so any
   * new view needs matching changes in both classes.
   */
  public ItemCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rootLayout, View lineDivider, LinearLayout buttonLayout,
      LinearLayout timeLayout, CustomBoldTextView button1Text, CustomBoldTextView button2Text,
      CustomBoldTextView nameText, TextView numberText, TextView timeText, TextView time1Text,
      TextView time2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.lineDivider = lineDivider;
    this.buttonLayout = buttonLayout;
    this.timeLayout = timeLayout;
    this.button1Text = button1Text;
    this.button2Text = button2Text;
    this.nameText = nameText;
    this.numberText = numberText;
    this.timeText = timeText;
    this.time1Text = time1Text;
    this.time2Text = time2Text;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the view the parent's layout params without adding
    // it, as a list item needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so the type argument must
    // match item_coupon_layout.
    return ViewDataBinding.<ItemCouponLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_layout, null, false, component);
  }

  public static ItemCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the library returns ViewDataBinding, which is downcast
    // here.
    return (ItemCouponLayoutBinding)bind(component, view, R.layout.item_coupon_layout);
  }
}
