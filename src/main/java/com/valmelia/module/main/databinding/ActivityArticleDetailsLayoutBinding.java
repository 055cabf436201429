/*
 * Exposes the eight identified views of the activity_article_details_layout layout. These are a
 * back image, a divider view, a WebView, a button row and the collect and like rows with their
 * text views. Callers get an instance by inflating the layout or by wrapping an inflated root. The
 * non-deprecated overloads only add DataBindingUtil's default component before delegating to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete subclass
 * that fills these fields.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityArticleDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final WebView webView;

  /**
   * Field order here matches the casts in the subclass; changing either side would assign views to
   * the wrong fields.
   */
  public ActivityArticleDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line, LinearLayout llButton,
      LinearLayout llCollect, LinearLayout llLike, TextView tvCollect, TextView tvLike,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line = line;
    this.llButton = llButton;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.webView = webView;
  }

  @NonNull
  public static ActivityArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ActivityArticleDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_article_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment.
    return ViewDataBinding.<ActivityArticleDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_article_details_layout, null, false, component);
  }

  public static ActivityArticleDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding attached to the view for this layout id and casts it.
    return (ActivityArticleDetailsLayoutBinding)bind(component, view, R.layout.activity_article_details_layout);
  }
}
