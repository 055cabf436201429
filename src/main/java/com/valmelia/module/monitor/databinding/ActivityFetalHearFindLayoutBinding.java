/*
 * Declares the typed view fields of activity_fetal_hear_find_layout and the static entry points
 * that inflate or bind it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout's id. bind goes through the mapper in DataBinderMapperImpl, which checks the root tag and
 * builds ActivityFetalHearFindLayoutBindingImpl. The fields are final and are set once by the
 * constructor from views the subclass has already located.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.ui.view.find.FindFetalHeartView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Field names differ from the layout's view ids, and the subclass's slot table pairs them. For
 * example, fetalHeartFindView holds findFetalHeartView, bottomCard holds llBottom and
 * fragmentLayout holds wvFragment.
 */
public abstract class ActivityFetalHearFindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FindFetalHeartView fetalHeartFindView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomBoldTextView levelText;

  @NonNull
  public final ShapeTextView monitorButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final CustomBoldTextView playText;

  @NonNull
  public final CustomBoldTextView progressText;

  @NonNull
  public final CustomBoldTextView progressCurrentText;

  @NonNull
  public final CustomBoldTextView progressTotalText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the subclass passes 0. The view
   * parameters must stay in the order in which the subclass casts its bindings slots. Swapping two
   * views of the same type, such as two LinearLayouts or two CustomBoldTextViews, still compiles
   * but binds the wrong view to a field.
   */
  public ActivityFetalHearFindLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FindFetalHeartView fetalHeartFindView, ImageView backgroundImage,
      CardView bottomCard, LinearLayout buttonBarLayout, LinearLayout contentLayout,
      LinearLayout nextLayout, LinearLayout progressLayout, ProgressBar progressBar,
      TextView textView3, CustomBoldTextView levelText, ShapeTextView monitorButton,
      TextView nextText, CustomBoldTextView playText, CustomBoldTextView progressText,
      CustomBoldTextView progressCurrentText, CustomBoldTextView progressTotalText,
      TextView tipText, ConstraintLayout fragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetalHeartFindView = fetalHeartFindView;
    this.backgroundImage = backgroundImage;
    this.bottomCard = bottomCard;
    this.buttonBarLayout = buttonBarLayout;
    this.contentLayout = contentLayout;
    this.nextLayout = nextLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.levelText = levelText;
    this.monitorButton = monitorButton;
    this.nextText = nextText;
    this.playText = playText;
    this.progressText = progressText;
    this.progressCurrentText = progressCurrentText;
    this.progressTotalText = progressTotalText;
    this.tipText = tipText;
    this.fragmentLayout = fragmentLayout;
  }

  /**
   * Uses no parent, attachToRoot false and the default component, by delegating to the
   * two-argument component overload.
   */
  @NonNull
  public static ActivityFetalHearFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFetalHearFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload reaches this one or the next; both pass this layout's fixed id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityFetalHearFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFetalHearFindLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_hear_find_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHearFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFetalHearFindLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_hear_find_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The mapper's getDataBinder throws if the root
   * tag is missing or belongs to another layout.
   */
  public static ActivityFetalHearFindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHearFindLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning ActivityFetalHearFindLayoutBindingImpl for this
    // layout id.
    return (ActivityFetalHearFindLayoutBinding)bind(component, view, R.layout.activity_fetal_hear_find_layout);
  }
}
