/*
 * Holds typed references to the views of activity_set_password_layout, which has two password
 * fields, and offers static factories that inflate the layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_set_password_layout, and the component-free overloads use
 * DataBindingUtil.getDefaultComponent(). ActivitySetPasswordLayoutBindingImpl finds the views and
 * passes them in, and the constructor fixes them in final fields.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

/**
 * Abstract so that callers use only these fields, while the subclass locates the views.
 */
public abstract class ActivitySetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordConfirm;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Filled from the view with id layout, slot 1 in the subclass's table. It is distinct from the
   * root ConstraintLayout the subclass keeps at slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Typed as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View line2;

  /**
   * Typed as a plain View despite its name, so text methods are not reachable without a cast.
   */
  @NonNull
  public final View textView3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TimerButton tvTimerButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Fields take the argument of the same name. Two EditText, two ImageView, two View and three
   * TextView parameters share types, so swapping a pair compiles but binds the wrong view.
   */
  public ActivitySetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btConfirm, EditText etPassWord, EditText etPassWordConfirm,
      ImageView iv1, ImageView iv2, ConstraintLayout layoutContainer, View line2, View textView3,
      TextView tvLeft, TextView tvRight, TimerButton tvTimerButton, TextView tvTips,
      MultiWaveHeader waveHeader) {
    // Must run before the fields are assigned; the parent records component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etPassWord = etPassWord;
    this.etPassWordConfirm = etPassWordConfirm;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layoutContainer = layoutContainer;
    this.line2 = line2;
    this.textView3 = textView3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTimerButton = tvTimerButton;
    this.tvTips = tvTips;
    this.waveHeader = waveHeader;
  }

  /**
   * The inflated root is not attached; the caller must add it to a window or parent.
   */
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: no container resolves the root's layout parameters.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_set_password_layout, null, false, component);
  }

  /**
   * Use this form when inflating into an existing ViewGroup.
   */
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root as part of inflation.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_set_password_layout, root, attachToRoot, component);
  }

  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ActivitySetPasswordLayoutBinding)bind(component, view, R.layout.activity_set_password_layout);
  }
}
