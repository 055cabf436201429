/*
 * Typed access to item_article_title_layout: a root ConstraintLayout, an image, a card and a bold
 * title. Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps an existing view. When the caller gives no component, DataBindingUtil's default
 * component is used. The four views are final fields, set once at construction.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ItemArticleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view registered under the id textView7 in the concrete class's slot table, cast to
   * CardView.
   */
  @NonNull
  public final CardView tView;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * All four views are stored as given. Their types differ, so the compiler catches a swapped
   * argument.
   */
  public ItemArticleTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ConstraintLayout rootLayout, CardView tView,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
    this.tView = tView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTitleLayoutBinding>inflateInternal(inflater, R.layout.item_article_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are set.
    return ViewDataBinding.<ItemArticleTitleLayoutBinding>inflateInternal(inflater, R.layout.item_article_title_layout, null, false, component);
  }

  public static ItemArticleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_article_title_layout; the library's result is
    // cast to this type.
    return (ItemArticleTitleLayoutBinding)bind(component, view, R.layout.item_article_title_layout);
  }
}
