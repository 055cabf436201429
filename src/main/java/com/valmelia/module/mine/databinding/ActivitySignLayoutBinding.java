/*
 * Declares typed handles for the views of the sign layout, and static entry points that produce
 * them. A binding comes either from inflating activity_sign_layout or from attaching to a root
 * already inflated from it. Every inflate path ends in inflateInternal with the layout id, and
 * every bind path ends in bind; each uses the default component unless one is passed in. The
 * concrete subclass fills the six final fields once through the constructor, and they are never
 * reassigned.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivitySignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes _localFieldCount as 0 because this layout binds no variables, so the base
   * class tracks no observable fields. The view arguments are stored without null checks, so the
   * NonNull promise on each field depends on the caller.
   */
  public ActivitySignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm, ShapeTextView btnSign, LinearLayout llBottom,
      LinearLayout llButton, TextView tvDisagree, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSign = btnSign;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.tvDisagree = tvDisagree;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySignLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container. Use inflateViewWithParent when a parent must size the root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. The cast depends on
    // inflateInternal building the binding class registered for activity_sign_layout.
    return (ActivitySignLayoutBinding)inflateInternal(inflater, R.layout.activity_sign_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySignLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySignLayoutBinding)inflateInternal(inflater, R.layout.activity_sign_layout, null, false, component);
  }

  /**
   * view should be the root of an activity_sign_layout inflation. bind uses the view's tag to
   * choose the binding, and it returns a binding already recorded on that root instead of creating
   * a second one.
   */
  public static ActivitySignLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignLayoutBinding)bind(component, view, R.layout.activity_sign_layout);
  }
}
