/*
 * Holds direct references to the late-fee screen's views and offers static ways to obtain one:
 * inflate the layout, with or without a parent, or bind a view tree that already exists. Each
 * inflate or bind path ends in the base class's inflateInternal or bind, called with the layout
 * id. It uses DataBindingUtil's default component unless one is passed, then casts the result to
 * this type. A subclass supplies the views through the constructor, which fixes them once as final
 * fields.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout: activity_late_fee_layout.xml
 */
public abstract class ActivityLateFeeLayoutBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LoadingView loading;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the root view of the
   * inflated layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvLayoutTitle1;

  @NonNull
  public final TextView tvLayoutTitle2;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  /**
   * Subclasses must pass the views in exactly this order, argument by argument. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityLateFeeLayoutBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    EditText editText,
    ImageView ivTips,
    LinearLayout layout1,
    LinearLayout layout2,
    LoadingView loading,
    SmartRefreshLayout refreshLayout,
    TextView tvBottomTips,
    TextView tvConfirm,
    TextView tvContent1,
    TextView tvContent2,
    TextView tvContent3,
    TextView tvContent4,
    TextView tvContent5,
    TextView tvContent6,
    TextView tvContent7,
    TextView tvLayoutTitle1,
    TextView tvLayoutTitle2,
    TextView tvSelect1,
    TextView tvSelect2
  ) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivTips = ivTips;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.tvBottomTips = tvBottomTips;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvLayoutTitle1 = tvLayoutTitle1;
    this.tvLayoutTitle2 = tvLayoutTitle2;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
  }

  @NonNull
  public static ActivityLateFeeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLateFeeLayoutBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged. When attach is true and parent is
    // non-null, the root is added to parent during inflation.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLateFeeLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding of this type for
    // activity_late_fee_layout.
    return (ActivityLateFeeLayoutBinding)inflateInternal(inflater, R.layout.activity_late_fee_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLateFeeLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent variant, but with a null parent and attach false.
    return (ActivityLateFeeLayoutBinding)inflateInternal(inflater, R.layout.activity_late_fee_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one. view is expected to be the
   * root of activity_late_fee_layout.
   */
  public static ActivityLateFeeLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLateFeeLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component comes first, as the base bind method expects, followed by the view and the
    // layout id.
    return (ActivityLateFeeLayoutBinding)bind(component, view, R.layout.activity_late_fee_layout);
  }
}
