/*
 * Exposes the views of the urinalysis test monitor layout and provides static ways to inflate that
 * layout or bind to a root that is already inflated. The views are a list, two bold text views and
 * an editable bold text field. Calls without a component argument pass the default binding
 * component to the overloads that take one. Those overloads call the ViewDataBinding helpers with
 * the monitor layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

public abstract class ActivityUrinalysisTestMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomBoldTextView caringModeText;

  @NonNull
  public final CustomBoldTextView saveText;

  @NonNull
  public final CustomBoldEditText scaledSizeInput;

  /**
   * Arguments arrive in the order the subclass casts them: recycler from slot 3, tvCaringMode from
   * slot 1, tvSave from slot 4 and tvScaledSize from slot 2. tvScaledSize is an edit text and is
   * stored as scaledSizeInput.
   */
  public ActivityUrinalysisTestMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, CustomBoldTextView tvCaringMode,
      CustomBoldTextView tvSave, CustomBoldEditText tvScaledSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.caringModeText = tvCaringMode;
    this.saveText = tvSave;
    this.scaledSizeInput = tvScaledSize;
  }

  @NonNull
  public static ActivityUrinalysisTestMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisTestMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to, so the inflated view is returned detached
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityUrinalysisTestMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_test_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrinalysisTestMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrinalysisTestMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrinalysisTestMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_urinalysis_test_monitor_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated monitor layout.
   */
  public static ActivityUrinalysisTestMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrinalysisTestMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUrinalysisTestMonitorLayoutBinding)bind(component, view, R.layout.activity_urinalysis_test_monitor_layout);
  }
}
