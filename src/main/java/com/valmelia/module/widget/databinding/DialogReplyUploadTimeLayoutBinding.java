/*
 * Base binding for dialog_reply_upload_time_layout, holding fourteen final view fields that the
 * generated DialogReplyUploadTimeLayoutBindingImpl fills from the inflated tree. Static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and the bind methods wrap an
 * existing view. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.widget.R;

public abstract class DialogReplyUploadTimeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutRequest;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineUpload;

  /**
   * The only ShapeTextView of the layout, taken from slot 14 of the subclass's binding array.
   */
  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final CustomBoldTextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final CustomBoldTextView tvRequest;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final CustomBoldTextView tvStart;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final CustomBoldTextView tvUpload;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Parameter order is alphabetical by field name, and DialogReplyUploadTimeLayoutBindingImpl
   * passes its slots in this order; since several parameters share CustomBoldTextView or TextView,
   * a misordered argument would compile and bind the wrong view.
   */
  public DialogReplyUploadTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint1, ImageView ivTip, LinearLayout layoutRequest,
      View lineUpload, ShapeTextView tvClose, CustomBoldTextView tvEnd, TextView tvEndTitle,
      CustomBoldTextView tvRequest, TextView tvRequestTitle, CustomBoldTextView tvStart,
      TextView tvStartTitle, CustomBoldTextView tvTitle, CustomBoldTextView tvUpload,
      TextView tvUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint1 = ivPoint1;
    this.ivTip = ivTip;
    this.layoutRequest = layoutRequest;
    this.lineUpload = lineUpload;
    this.tvClose = tvClose;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvRequest = tvRequest;
    this.tvRequestTitle = tvRequestTitle;
    this.tvStart = tvStart;
    this.tvStartTitle = tvStartTitle;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUploadTitle = tvUploadTitle;
  }

  @NonNull
  public static DialogReplyUploadTimeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, attachToRoot false and the default component.
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyUploadTimeLayoutBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyUploadTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_reply_upload_time_layout, null, false, component);
  }

  @NonNull
  public static DialogReplyUploadTimeLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating; a null root with attachToRoot false gives
    // the same call as the one-argument form.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyUploadTimeLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyUploadTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_reply_upload_time_layout, root, attachToRoot, component);
  }

  public static DialogReplyUploadTimeLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyUploadTimeLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind hands the view and layout ID to the registered mappers, so an untagged or mis-tagged
    // root view throws before the cast.
    return (DialogReplyUploadTimeLayoutBinding)bind(component, view, R.layout.dialog_reply_upload_time_layout);
  }

}
