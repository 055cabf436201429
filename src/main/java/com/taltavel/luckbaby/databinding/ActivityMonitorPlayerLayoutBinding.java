package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

/**
 * View holder for activity_monitor_player_layout. Every field is set once in the constructor and
 * marked never null.
 */
public abstract class ActivityMonitorPlayerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecordTocoEcgView recordTocoEcgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final CustomBoldTextView customBoldTextView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomBoldTextView customBoldTextView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomBoldTextView customBoldTextView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CustomBoldTextView customBoldTextView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CustomBoldTextView customBoldTextView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Parameters are positional. Many share a type: five ImageViews, five CustomBoldTextViews, five
   * LinearLayouts and nine TextViews. Passing them in a different order still compiles and assigns
   * views to the wrong fields.
   */
  public ActivityMonitorPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout1, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      RecordTocoEcgView recordTocoEcgView, RecyclerView recyclerView, LinearLayout linearLayout5,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, CustomBoldTextView customBoldTextView1, TextView textView1,
      CustomBoldTextView customBoldTextView2, TextView textView2, TextView textView3,
      CustomBoldTextView customBoldTextView3, TextView textView4, TextView textView5,
      CustomBoldTextView customBoldTextView4, TextView textView6, TextView textView7,
      CustomBoldTextView customBoldTextView5, TextView textView8, TextView textView9,
      ShapeTextView shapeTextView) {
    // _localFieldCount is passed up unchanged; it sizes the observable field tracking in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.recordTocoEcgView = recordTocoEcgView;
    this.recyclerView = recyclerView;
    this.linearLayout5 = linearLayout5;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.customBoldTextView1 = customBoldTextView1;
    this.textView1 = textView1;
    this.customBoldTextView2 = customBoldTextView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.customBoldTextView3 = customBoldTextView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.customBoldTextView4 = customBoldTextView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.customBoldTextView5 = customBoldTextView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.shapeTextView = shapeTextView;
  }

  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the binding component set as the default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this binding to activity_monitor_player_layout.
    return ViewDataBinding.<ActivityMonitorPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_player_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityMonitorPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_player_layout, null, false, bindingComponent);
  }

  public static ActivityMonitorPlayerLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_monitor_player_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The compiler does not check this cast. A binding for another layout fails here at run time.
    return (ActivityMonitorPlayerLayoutBinding)bind(bindingComponent, view, R.layout.activity_monitor_player_layout);
  }
}
