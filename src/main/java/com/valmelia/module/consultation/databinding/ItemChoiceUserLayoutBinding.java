/*
 * Gives typed access to the four views of the item_choice_user_layout layout: a choice ImageView,
 * the LinearLayout root, a content TextView and a bold name text view. An instance comes from
 * inflate or bind. The overloads without a component use DataBindingUtil's default component and
 * hand off to the deprecated ones, which call the library with the fixed layout id. The concrete
 * subclass finds the views and passes them to the constructor, which only stores them in the final
 * fields.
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

public abstract class ItemChoiceUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CustomBoldTextView tvName;

  /**
   * Parameter order, not field order, is what the subclass must follow: ivChoice, rootLayout,
   * tvContent, then tvName.
   */
  public ItemChoiceUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, LinearLayout rootLayout, TextView tvContent, CustomBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied;
    // this suits cases where the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params be applied without
    // adding the view, which a RecyclerView item usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the type argument must match
    // item_choice_user_layout.
    return ViewDataBinding.<ItemChoiceUserLayoutBinding>inflateInternal(inflater, R.layout.item_choice_user_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceUserLayoutBinding>inflateInternal(inflater, R.layout.item_choice_user_layout, null, false, component);
  }

  public static ItemChoiceUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the library's result is typed as
    // ViewDataBinding and is downcast here.
    return (ItemChoiceUserLayoutBinding)bind(component, view, R.layout.item_choice_user_layout);
  }
}
