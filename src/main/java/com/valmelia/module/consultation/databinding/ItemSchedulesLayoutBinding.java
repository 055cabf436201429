/*
 * Gives typed access to the three views of the item_schedules_layout layout: a LinearLayout root
 * and two TextViews. An instance comes from inflate or bind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call the library
 * with the fixed layout id. The concrete binding passes the located views to the constructor,
 * which stores them in the final fields.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.consultation.R;

public abstract class ItemSchedulesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  /**
   * The subclass passes arguments in this order, rootLayout, firstText, secondText, which differs
   * from the field declaration order.
   */
  public ItemSchedulesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemSchedulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchedulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false applies the parent's layout params without attaching the
    // view, the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchedulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the type argument must
    // match item_schedules_layout.
    return ViewDataBinding.<ItemSchedulesLayoutBinding>inflateInternal(inflater, R.layout.item_schedules_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSchedulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchedulesLayoutBinding>inflateInternal(inflater, R.layout.item_schedules_layout, null, false, component);
  }

  public static ItemSchedulesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchedulesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the library's ViewDataBinding result is downcast to
    // this type.
    return (ItemSchedulesLayoutBinding)bind(component, view, R.layout.item_schedules_layout);
  }
}
