/*
 * Gives typed access to fifteen views of the activity_more_tools_layout resource. They are two
 * CardView containers, two RecyclerViews, a LinearLayout, two plain View fields and eight
 * CustomBoldTextView labels. The constructor assigns every field once from its arguments. The
 * order of those parameters is a contract with the concrete subclass, which passes array slots by
 * position: swapping two parameters of the same type would still compile but would mismatch the
 * views. The static inflate and bind overloads lead into ViewDataBinding.inflateInternal and bind
 * with R.layout.activity_more_tools_layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityMoreToolsLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineMonitor;

  @NonNull
  public final View lineTools;

  @NonNull
  public final LinearLayout layoutMulti;

  @NonNull
  public final CardView llMulti;

  @NonNull
  public final CardView llTools;

  @NonNull
  public final RecyclerView pregnancyRecycler;

  @NonNull
  public final RecyclerView toolsRecycler;

  /**
   * The eight label fields follow in alphabetical order. The subclass passes slots 14, 9, 10, 15,
   * 13, 3, 11 and 12 into these positions, so the declaration order, not the id order, decides
   * which slot lands in which field.
   */
  @NonNull
  public final CustomBoldTextView tvBabyVaccine;

  @NonNull
  public final CustomBoldTextView tvFetalHeartCount;

  @NonNull
  public final CustomBoldTextView tvFetalHeartListen;

  @NonNull
  public final CustomBoldTextView tvGestationalWeek;

  @NonNull
  public final CustomBoldTextView tvMonitorNotify;

  @NonNull
  public final CustomBoldTextView tvMonitorTitle;

  @NonNull
  public final CustomBoldTextView tvMove;

  @NonNull
  public final CustomBoldTextView tvPrepareDelivery;

  public ActivityMoreToolsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineMonitor, View lineTools, LinearLayout layoutMulti,
      CardView llMulti, CardView llTools, RecyclerView pregnancyRecycler,
      RecyclerView toolsRecycler, CustomBoldTextView tvBabyVaccine,
      CustomBoldTextView tvFetalHeartCount, CustomBoldTextView tvFetalHeartListen,
      CustomBoldTextView tvGestationalWeek, CustomBoldTextView tvMonitorNotify,
      CustomBoldTextView tvMonitorTitle, CustomBoldTextView tvMove,
      CustomBoldTextView tvPrepareDelivery) {
    // Every field is final and assigned only here, so the view references can't be replaced for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineMonitor = lineMonitor;
    this.lineTools = lineTools;
    this.layoutMulti = layoutMulti;
    this.llMulti = llMulti;
    this.llTools = llTools;
    this.pregnancyRecycler = pregnancyRecycler;
    this.toolsRecycler = toolsRecycler;
    this.tvBabyVaccine = tvBabyVaccine;
    this.tvFetalHeartCount = tvFetalHeartCount;
    this.tvFetalHeartListen = tvFetalHeartListen;
    this.tvGestationalWeek = tvGestationalWeek;
    this.tvMonitorNotify = tvMonitorNotify;
    this.tvMonitorTitle = tvMonitorTitle;
    this.tvMove = tvMove;
    this.tvPrepareDelivery = tvPrepareDelivery;
  }

  @NonNull
  public static ActivityMoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_tools_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreToolsLayoutBinding>inflateInternal(inflater, R.layout.activity_more_tools_layout, root, attachToRoot, component);
  }

  public static ActivityMoreToolsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreToolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreToolsLayoutBinding)bind(component, view, R.layout.activity_more_tools_layout);
  }
}
