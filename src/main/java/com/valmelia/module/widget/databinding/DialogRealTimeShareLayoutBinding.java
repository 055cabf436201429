/*
 * Base binding for dialog_real_time_share_layout that exposes its seven views as final fields and
 * offers static ways to obtain it. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view through
 * bind. The generated DialogRealTimeShareLayoutBindingImpl supplies the views to the constructor.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

public abstract class DialogRealTimeShareLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CustomBoldTextView tvCancel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatMoments;

  @NonNull
  public final CustomBoldTextView txtTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass its views
   * in that order; two views share CustomBoldTextView and five share TextView, so a swap among
   * same-typed views would not be caught by the compiler.
   */
  public DialogRealTimeShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView tvCancel, TextView tvEmail, TextView tvFile, TextView tvUrl,
      TextView tvWeChat, TextView tvWeChatMoments, CustomBoldTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvFile = tvFile;
    this.tvUrl = tvUrl;
    this.tvWeChat = tvWeChat;
    this.tvWeChatMoments = tvWeChatMoments;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogRealTimeShareLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is not attached
    // anywhere.
    return inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRealTimeShareLayoutBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRealTimeShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_real_time_share_layout, null, false, component);
  }

  @NonNull
  public static DialogRealTimeShareLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating; root and attachToRoot go straight to
    // inflateInternal.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRealTimeShareLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealTimeShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_real_time_share_layout, root, attachToRoot, component);
  }

  public static DialogRealTimeShareLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealTimeShareLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding; DataBinderMapperImpl throws
    // first if the root view has a wrong tag.
    return (DialogRealTimeShareLayoutBinding)bind(component, view, R.layout.dialog_real_time_share_layout);
  }

}
