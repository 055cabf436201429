/*
 * Gives typed access to the views of activity_efm60e_monitor_play_layout and creates bindings for
 * it through static bind and inflate methods that pass that layout id to ViewDataBinding. The data
 * binding library resolves the id to the concrete subclass. That subclass finds each view and
 * supplies it to the constructor by position. Callers change the views directly through these
 * fields, because the binding declares no variables.
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

/**
 * Holds one final reference per view with an id in activity_efm60e_monitor_play_layout, set once
 * in the constructor. Compared with the monitor binding, it has recordView, contentLayout and
 * the time and unit labels, and it has no alarm, battery, chat or ECG views.
 */
public abstract class ActivityEfm60eMonitorPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btStart;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatTextView btnSwitchFM;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView flowLayout;

  /**
   * contentLayout sits between flowLayout and ivFHR1 in the constructor's parameter list rather
   * than in alphabetical order, and anything passing views by position must follow that list.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivFHR1;

  @NonNull
  public final ImageView ivFhr1;

  @NonNull
  public final ImageView ivFhr2;

  @NonNull
  public final ConstraintLayout layoutFhr1;

  @NonNull
  public final ConstraintLayout layoutFhr2;

  @NonNull
  public final LinearLayout layoutVertical;

  /**
   * This is typed as RecordTocoEcgView rather than MonitorTocoEcgView. The view cast from the
   * inflated tree must be of this class, or binding throws ClassCastException.
   */
  @NonNull
  public final RecordTocoEcgView recordView;

  @NonNull
  public final LinearLayout rlFHR2;

  @NonNull
  public final LinearLayout rlFetalMove;

  @NonNull
  public final LinearLayout rlFetalMove2;

  @NonNull
  public final LinearLayout rlMHR;

  @NonNull
  public final LinearLayout rlUc;

  @NonNull
  public final LinearLayout rlUc2;

  @NonNull
  public final CustomBoldTextView tvFHR1;

  /**
   * This is an AppCompatTextView while tvFHR2Unit below is a plain TextView, so shared handling of
   * the two unit labels has to use TextView.
   */
  @NonNull
  public final AppCompatTextView tvFHR1Unit;

  @NonNull
  public final CustomBoldTextView tvFHR2;

  @NonNull
  public final TextView tvFHR2Unit;

  @NonNull
  public final CustomBoldTextView tvFM;

  @NonNull
  public final CustomBoldTextView tvFM2;

  @NonNull
  public final AppCompatTextView tvFMMode2;

  @NonNull
  public final AppCompatTextView tvFMText2;

  @NonNull
  public final CustomBoldTextView tvFhrBpm;

  /**
   * This is spelled tvFmMode here but tvFMMode in the monitor binding, and tvFmText differs from
   * tvFMText in the same way. Code shared by both screens cannot use one field name for both.
   */
  @NonNull
  public final TextView tvFmMode;

  @NonNull
  public final TextView tvFmText;

  @NonNull
  public final CustomBoldTextView tvMHR;

  /**
   * This is an AppCompatTextView, while in the monitor binding the field named tvTime is the
   * AppCompatTextView. The same name carries different view types in the two bindings.
   */
  @NonNull
  public final AppCompatTextView tvMonitorTime;

  /**
   * The bold total-time value, kept separate from the tvMonitorTime label.
   */
  @NonNull
  public final CustomBoldTextView tvTime;

  @NonNull
  public final CustomBoldTextView tvUc;

  @NonNull
  public final CustomBoldTextView tvUc2;

  @NonNull
  public final TextView tvUcText;

  @NonNull
  public final TextView tvUcText2;

  @NonNull
  public final LinearLayout waveLayout;

  /**
   * The parameter order, not the field order, decides which view goes into which field. The
   * subclass supplies views by position, so the two must change together. _localFieldCount is the
   * number of observable fields the base class listens to.
   */
  public ActivityEfm60eMonitorPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btStart, LinearLayout btnLayout,
      AppCompatTextView btnSwitchFM, AppCompatTextView btnUpload, LinearLayout dataLayout,
      RecyclerView flowLayout, LinearLayout contentLayout, ImageView ivFHR1, ImageView ivFhr1,
      ImageView ivFhr2, ConstraintLayout layoutFhr1, ConstraintLayout layoutFhr2,
      LinearLayout layoutVertical, RecordTocoEcgView recordView, LinearLayout rlFHR2,
      LinearLayout rlFetalMove, LinearLayout rlFetalMove2, LinearLayout rlMHR, LinearLayout rlUc,
      LinearLayout rlUc2, CustomBoldTextView tvFHR1, AppCompatTextView tvFHR1Unit,
      CustomBoldTextView tvFHR2, TextView tvFHR2Unit, CustomBoldTextView tvFM,
      CustomBoldTextView tvFM2, AppCompatTextView tvFMMode2, AppCompatTextView tvFMText2,
      CustomBoldTextView tvFhrBpm, TextView tvFmMode, TextView tvFmText, CustomBoldTextView tvMHR,
      AppCompatTextView tvMonitorTime, CustomBoldTextView tvTime, CustomBoldTextView tvUc,
      CustomBoldTextView tvUc2, TextView tvUcText, TextView tvUcText2, LinearLayout waveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.btnLayout = btnLayout;
    this.btnSwitchFM = btnSwitchFM;
    this.btnUpload = btnUpload;
    this.dataLayout = dataLayout;
    this.flowLayout = flowLayout;
    this.contentLayout = contentLayout;
    this.ivFHR1 = ivFHR1;
    this.ivFhr1 = ivFhr1;
    this.ivFhr2 = ivFhr2;
    this.layoutFhr1 = layoutFhr1;
    this.layoutFhr2 = layoutFhr2;
    this.layoutVertical = layoutVertical;
    this.recordView = recordView;
    this.rlFHR2 = rlFHR2;
    this.rlFetalMove = rlFetalMove;
    this.rlFetalMove2 = rlFetalMove2;
    this.rlMHR = rlMHR;
    this.rlUc = rlUc;
    this.rlUc2 = rlUc2;
    this.tvFHR1 = tvFHR1;
    this.tvFHR1Unit = tvFHR1Unit;
    this.tvFHR2 = tvFHR2;
    this.tvFHR2Unit = tvFHR2Unit;
    this.tvFM = tvFM;
    this.tvFM2 = tvFM2;
    this.tvFMMode2 = tvFMMode2;
    this.tvFMText2 = tvFMText2;
    this.tvFhrBpm = tvFhrBpm;
    this.tvFmMode = tvFmMode;
    this.tvFmText = tvFmText;
    this.tvMHR = tvMHR;
    this.tvMonitorTime = tvMonitorTime;
    this.tvTime = tvTime;
    this.tvUc = tvUc;
    this.tvUc2 = tvUc2;
    this.tvUcText = tvUcText;
    this.tvUcText2 = tvUcText2;
    this.waveLayout = waveLayout;
  }

  /**
   * Binds an already inflated view tree, using the default component set through DataBindingUtil,
   * which may be null.
   */
  public static ActivityEfm60eMonitorPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEfm60eMonitorPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and builds it over the given view instead of
    // inflating a new tree.
    return (ActivityEfm60eMonitorPlayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_efm60e_monitor_play_layout);
  }

  @NonNull
  public static ActivityEfm60eMonitorPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root view's layout parameters from
    // XML are dropped until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEfm60eMonitorPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root, but the binding's root stays the
    // layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEfm60eMonitorPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library resolves this layout id to this class's concrete
    // subclass.
    return (ActivityEfm60eMonitorPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_efm60e_monitor_play_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEfm60eMonitorPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEfm60eMonitorPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_efm60e_monitor_play_layout, null, false, component);
  }
}
