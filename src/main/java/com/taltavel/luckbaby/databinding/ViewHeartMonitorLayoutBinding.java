/*
 * Exposes 37 final view references for the heart monitor layout, plus static inflate and bind
 * entry points built on R.layout.view_heart_monitor_layout. The subclass resolves each view from
 * its id and passes the views positionally into the constructor here. That parameter order is the
 * contract between the two classes. The non-deprecated overloads supply DataBindingUtil's default
 * component and fall through to the deprecated ones, which call inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.taltavel.luckbaby.R;

public abstract class ViewHeartMonitorLayoutBinding extends ViewDataBinding {
  /**
   * Filled from R.id.ivHeart at slot 2. Several fields differ in name or letter case from their
   * layout ids, so search by id when editing the XML.
   */
  @NonNull
  public final ImageView heartImage;

  /**
   * Filled from R.id.ivPower at slot 25; power2Image and power3Image come from ivPower2 (slot 6)
   * and ivPower3 (slot 10).
   */
  @NonNull
  public final ImageView powerImage;

  @NonNull
  public final ImageView power2Image;

  @NonNull
  public final ImageView power3Image;

  @NonNull
  public final ImageView voiceImage;

  /**
   * Filled from R.id.layout at slot 1, an inner container rather than the root; only the subclass
   * keeps the root LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Filled from R.id.llAVG at slot 26; llAvg2 comes from R.id.llAVG2 at slot 11.
   */
  @NonNull
  public final LinearLayout llAvg;

  @NonNull
  public final LinearLayout llAvg2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomFm;

  @NonNull
  public final LinearLayout llBottomMhr;

  @NonNull
  public final LinearLayout llBottomPr;

  @NonNull
  public final LinearLayout llBottomSpo2;

  @NonNull
  public final LinearLayout llFm;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llHeartPower;

  @NonNull
  public final LinearLayout llMhr;

  @NonNull
  public final LinearLayout llPower3;

  @NonNull
  public final LinearLayout llPr;

  @NonNull
  public final LinearLayout llSpo2;

  @NonNull
  public final LinearLayout llSpo2Pr;

  @NonNull
  public final CustomBoldTextView tvAvg;

  @NonNull
  public final CustomBoldTextView tvAvg2;

  @NonNull
  public final CustomBoldTextView tvBottomMhr;

  /**
   * Filled from R.id.tvFHR1 at slot 5; its unit label, tvFhr1Unit, comes from R.id.tvFHR1Unit at
   * slot 4.
   */
  @NonNull
  public final CustomBoldTextView tvFhr1;

  @NonNull
  public final TextView tvFhr1Unit;

  /**
   * Filled from R.id.tvFM at slot 21; tvFm2 comes from tvFM2 at slot 36. tvFmMode comes from
   * tvFMMode at slot 35, and tvFmMode2 from tvFMMode2 at slot 20.
   */
  @NonNull
  public final CustomBoldTextView tvFm;

  @NonNull
  public final CustomBoldTextView tvFm2;

  @NonNull
  public final AppCompatTextView tvFmMode;

  @NonNull
  public final AppCompatTextView tvFmMode2;

  @NonNull
  public final AppCompatTextView tvHeartPower;

  @NonNull
  public final CustomBoldTextView tvMhr;

  @NonNull
  public final CustomBoldTextView tvPr;

  @NonNull
  public final CustomBoldTextView tvPr2;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final CustomBoldTextView tvSpo2;

  @NonNull
  public final CustomBoldTextView tvSpo22;

  /**
   * Parameters run in name order, not slot order, and the subclass must pass views in exactly this
   * sequence. Swapping two views of the same type would still compile but would fill the wrong
   * field.
   */
  public ViewHeartMonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartImage, ImageView powerImage, ImageView power2Image, ImageView power3Image,
      ImageView voiceImage, LinearLayout layoutContent, LinearLayout llAvg, LinearLayout llAvg2,
      LinearLayout llBottom, LinearLayout llBottomFm, LinearLayout llBottomMhr,
      LinearLayout llBottomPr, LinearLayout llBottomSpo2, LinearLayout llFm, LinearLayout llHeart,
      LinearLayout llHeartPower, LinearLayout llMhr, LinearLayout llPower3, LinearLayout llPr,
      LinearLayout llSpo2, LinearLayout llSpo2Pr, CustomBoldTextView tvAvg,
      CustomBoldTextView tvAvg2, CustomBoldTextView tvBottomMhr, CustomBoldTextView tvFhr1,
      TextView tvFhr1Unit, CustomBoldTextView tvFm, CustomBoldTextView tvFm2,
      AppCompatTextView tvFmMode, AppCompatTextView tvFmMode2, AppCompatTextView tvHeartPower,
      CustomBoldTextView tvMhr, CustomBoldTextView tvPr, CustomBoldTextView tvPr2,
      TextView tvSpace, CustomBoldTextView tvSpo2, CustomBoldTextView tvSpo22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartImage = heartImage;
    this.powerImage = powerImage;
    this.power2Image = power2Image;
    this.power3Image = power3Image;
    this.voiceImage = voiceImage;
    this.layoutContent = layoutContent;
    this.llAvg = llAvg;
    this.llAvg2 = llAvg2;
    this.llBottom = llBottom;
    this.llBottomFm = llBottomFm;
    this.llBottomMhr = llBottomMhr;
    this.llBottomPr = llBottomPr;
    this.llBottomSpo2 = llBottomSpo2;
    this.llFm = llFm;
    this.llHeart = llHeart;
    this.llHeartPower = llHeartPower;
    this.llMhr = llMhr;
    this.llPower3 = llPower3;
    this.llPr = llPr;
    this.llSpo2 = llSpo2;
    this.llSpo2Pr = llSpo2Pr;
    this.tvAvg = tvAvg;
    this.tvAvg2 = tvAvg2;
    this.tvBottomMhr = tvBottomMhr;
    this.tvFhr1 = tvFhr1;
    this.tvFhr1Unit = tvFhr1Unit;
    this.tvFm = tvFm;
    this.tvFm2 = tvFm2;
    this.tvFmMode = tvFmMode;
    this.tvFmMode2 = tvFmMode2;
    this.tvHeartPower = tvHeartPower;
    this.tvMhr = tvMhr;
    this.tvPr = tvPr;
    this.tvPr2 = tvPr2;
    this.tvSpace = tvSpace;
    this.tvSpo2 = tvSpo2;
    this.tvSpo22 = tvSpo22;
  }

  @NonNull
  public static ViewHeartMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeartMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for inflation, and attachToRoot decides whether the new view is
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeartMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_heart_monitor_layout and returns the binding for its root,
    // typed by the type argument.
    return ViewDataBinding.<ViewHeartMonitorLayoutBinding>inflateInternal(inflater, R.layout.view_heart_monitor_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeartMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeartMonitorLayoutBinding>inflateInternal(inflater, R.layout.view_heart_monitor_layout, null, false, component);
  }

  public static ViewHeartMonitorLayoutBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, such as one found inside a parent; the
    // default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeartMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id; the cast expects view to be the root of
    // view_heart_monitor_layout.
    return (ViewHeartMonitorLayoutBinding)bind(component, view, R.layout.view_heart_monitor_layout);
  }
}
