/*
 * Typed access to the activity_choice_user_layout views: a RecyclerView and a SmartRefreshLayout,
 * both set once by the constructor. The inflate and bind overloads without a component fall back
 * to DataBindingUtil's default component. They delegate to the overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.consultation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChoiceUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional, recycler then refreshLayout; the subclass supplies them from its
   * mapped slots 2 and 1.
   */
  public ActivityChoiceUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ActivityChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root gives layout parameters, and attachToRoot true also adds the tree
   * to root.
   */
  @NonNull
  public static ActivityChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceUserLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_user_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree comes back detached.
    return ViewDataBinding.<ActivityChoiceUserLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_user_layout, null, false, component);
  }

  public static ActivityChoiceUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view.
    return ViewDataBinding.<ActivityChoiceUserLayoutBinding>bind(component, view, R.layout.activity_choice_user_layout);
  }
}
