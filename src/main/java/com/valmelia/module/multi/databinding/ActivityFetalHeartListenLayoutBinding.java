/*
 * Exposes typed references to the views of activity_fetal_heart_listen_layout, among them a
 * RecyclerView, a FetalHeartSeekBar and a nested IncludeTitleWhiteBinding for the title bar. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view already inflated from it. Each uses the default binding component unless the
 * caller supplies one.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;

public abstract class ActivityFetalHeartListenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FetalHeartSeekBar seekBar;

  /**
   * A child binding, not a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleInclude;

  /**
   * Values are stored exactly in parameter order, so a subclass must pass each view in its
   * matching position.
   */
  public ActivityFetalHeartListenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird, RelativeLayout rlContent, RecyclerView rvList,
      FetalHeartSeekBar seekBar, IncludeTitleWhiteBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.seekBar = seekBar;
    this.titleInclude = titleInclude;
  }

  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityFetalHeartListenLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_listen_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree.
    return ViewDataBinding.<ActivityFetalHeartListenLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_listen_layout, null, false, component);
  }

  public static ActivityFetalHeartListenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHeartListenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, which is what the cast
    // relies on.
    return (ActivityFetalHeartListenLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_listen_layout);
  }
}
