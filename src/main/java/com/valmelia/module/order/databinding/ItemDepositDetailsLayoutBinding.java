/*
 * Holds typed references to the eighteen views of the item_deposit_details_layout resource, with a
 * CardView at the root, along with static factories that produce the binding. The factories either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind, both with R.layout.item_deposit_details_layout. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(). A concrete subclass resolves
 * the views and passes them to the constructor, which copies them into final fields that stay
 * fixed afterward.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;

public abstract class ItemDepositDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final View lineTime;

  @NonNull
  public final CustomBoldTextView tvContent1;

  @NonNull
  public final CustomBoldTextView tvContent2;

  @NonNull
  public final CustomBoldTextView tvContent3;

  @NonNull
  public final CustomBoldTextView tvContent4;

  @NonNull
  public final CustomBoldTextView tvContent5;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * The parameter order is a contract with the subclass, which passes views from scattered array
   * slots. lineTime is typed as a plain View, so any view class in the layout fits that field.
   */
  public ItemDepositDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView rootCard, LinearLayout layout, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
      View lineTime, CustomBoldTextView tvContent1, CustomBoldTextView tvContent2,
      CustomBoldTextView tvContent3, CustomBoldTextView tvContent4, CustomBoldTextView tvContent5,
      TextView tvOrder, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5) {
    // The superclass must be initialized before the fields are assigned. _localFieldCount counts
    // the observable fields tracked, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.lineTime = lineTime;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvOrder = tvOrder;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @NonNull
  public static ItemDepositDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast on the assumption that this layout resource yields this binding
    // type.
    return (ItemDepositDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDepositDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout params to whichever parent later adds
    // it.
    return (ItemDepositDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_details_layout, null, false, component);
  }

  public static ItemDepositDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The view must be the root of
    // item_deposit_details_layout, or the cast fails.
    return (ItemDepositDetailsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_deposit_details_layout);
  }
}
