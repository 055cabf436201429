/*
 * Holds typed references to twenty-seven views of the item_order_details_layout resource, with a
 * LinearLayout at the root, and offers static factories that produce the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.item_order_details_layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Whatever creates the binding
 * passes every view once into the constructor, which stores them in final fields that are never
 * reassigned.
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

public abstract class ItemOrderDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomBoldTextView titleText1;

  @NonNull
  public final CustomBoldTextView titleText2;

  @NonNull
  public final CustomBoldTextView titleText3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomBoldTextView boldText4;

  @NonNull
  public final CustomBoldTextView boldText5;

  @NonNull
  public final CustomBoldTextView boldText6;

  @NonNull
  public final CustomBoldTextView boldText7;

  @NonNull
  public final CustomBoldTextView boldText8;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The 27 views arrive in a fixed order. Many share a type, such as the nine LinearLayouts from
   * layout2 to layout10, so passing them in a different order would put views in the wrong fields
   * without any cast error.
   */
  public ItemOrderDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CustomBoldTextView titleText1, CustomBoldTextView titleText2,
      CustomBoldTextView titleText3, ImageView icon1, ImageView icon2, LinearLayout layout1,
      View divider, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, LinearLayout layout8,
      LinearLayout layout9, LinearLayout layout10, TextView textView1, TextView textView2,
      TextView textView3, CustomBoldTextView boldText4, CustomBoldTextView boldText5,
      CustomBoldTextView boldText6, CustomBoldTextView boldText7, CustomBoldTextView boldText8,
      TextView textView4, TextView textView5) {
    // The superclass is set up before the fields are assigned. _localFieldCount is the number of
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.layout1 = layout1;
    this.divider = divider;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.boldText4 = boldText4;
    this.boldText5 = boldText5;
    this.boldText6 = boldText6;
    this.boldText7 = boldText7;
    this.boldText8 = boldText8;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource yielding this binding type.
    return (ItemOrderDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root's layout params to whichever parent later
    // adds the view.
    return (ItemOrderDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_layout, null, false, component);
  }

  public static ItemOrderDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_order_details_layout, without inflating again.
    // Passing a view from any other layout breaks the cast.
    return (ItemOrderDetailsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_order_details_layout);
  }
}
