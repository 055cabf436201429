/*
 * Exposes the views of the update-password layout as typed final fields, and offers static ways to
 * obtain them by inflating the layout or by binding an already inflated root. There are three
 * EditText fields, each with a matching ImageView, plus a confirm button, two labels, a divider
 * view, two LinearLayout containers and a MultiWaveHeader. The constructor assigns all of them
 * once, and the generated subclass calls it with views looked up by id. The helpers that take no
 * component pass the default component to the component variants, which call inflateInternal or
 * bind with the layout id.
 */
package com.valmelia.module.mine.databinding;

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

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

public abstract class ActivityUpdatePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOriginalPassWord;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordConfirm;

  /**
   * Holds the view whose layout id is iv1. The ImageView fields are named ivFirst, ivSecond and
   * ivThird, while their ids are iv1, iv2 and iv3.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout layout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Parameter order must match the subclass's argument order exactly, because a swap between two
   * views of the same type would still compile. The thirteen view parameters are stored without
   * null checks.
   */
  public ActivityUpdatePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOriginalPassWord, EditText etPassWord,
      EditText etPassWordConfirm, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      LinearLayout layout, View line, LinearLayout llUsed, ShapeTextView tvConfirm, TextView tvRight,
      TextView tvTips, MultiWaveHeader waveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOriginalPassWord = etOriginalPassWord;
    this.etPassWord = etPassWord;
    this.etPassWordConfirm = etPassWordConfirm;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layout = layout;
    this.line = line;
    this.llUsed = llUsed;
    this.tvConfirm = tvConfirm;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.waveHeader = waveHeader;
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it even when
    // attachToParent is false.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityUpdatePasswordLayoutBinding)inflateInternal(inflater, R.layout.activity_update_password_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root comes back detached and without
    // container-based layout params.
    return (ActivityUpdatePasswordLayoutBinding)inflateInternal(inflater, R.layout.activity_update_password_layout, null, false, component);
  }

  /**
   * Works on a root inflated from activity_update_password_layout. If a binding is already
   * recorded on that root, bind returns it instead of creating a new one.
   */
  public static ActivityUpdatePasswordLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdatePasswordLayoutBinding)bind(component, view, R.layout.activity_update_password_layout);
  }
}
