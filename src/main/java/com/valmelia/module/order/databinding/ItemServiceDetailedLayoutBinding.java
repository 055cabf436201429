/*
 * Gives typed access to the views of the item_service_detailed_layout resource. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. Both return an instance of a concrete subclass, which fills the final view
 * fields by calling the constructor here. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both routes end in the same
 * library call with the same layout id.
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

/**
 * Callers hold this abstract type, while the subclass finds the views in the inflated tree and
 * runs the rebinding cycle.
 */
public abstract class ItemServiceDetailedLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardSection;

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
  public final View line;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final LinearLayout llTitle2;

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
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final CustomBoldTextView tvTitle5;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it may watch. The concrete
   * subclass passes 0.
   */
  public ItemServiceDetailedLayoutBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardSection, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull View line, @NonNull LinearLayout llAddView, @NonNull LinearLayout llTitle2,
      @NonNull CustomBoldTextView tvContent1, @NonNull CustomBoldTextView tvContent2,
      @NonNull CustomBoldTextView tvContent3, @NonNull CustomBoldTextView tvContent4,
      @NonNull CustomBoldTextView tvContent5, @NonNull CustomBoldTextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull CustomBoldTextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSection = cardSection;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.line = line;
    this.llAddView = llAddView;
    this.llTitle2 = llTitle2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a container.
   * The caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static ItemServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal returns the binding registered for this layout id, and the cast expects it
    // to be this type.
    return ((ItemServiceDetailedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service_detailed_layout, null, false, _bindingComponent));
  }

  /**
   * With a parent and attachToRoot false, as in a list adapter, the parent's layout params apply
   * to the root but adding the view is left to the caller. With true, the root is added to the
   * parent at once.
   */
  @NonNull
  public static ItemServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ((ItemServiceDetailedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service_detailed_layout, root, attachToRoot, _bindingComponent));
  }

  /**
   * Use this for a view already inflated from item_service_detailed_layout; no new views are
   * created.
   */
  public static ItemServiceDetailedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailedLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemServiceDetailedLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_service_detailed_layout);
  }
}
