/*
 * Holds the EditText and ShapeTextView of activity_thermometer_share_layout and provides static
 * inflate and bind entry points for that layout. Each entry point ends in a ViewDataBinding call
 * with R.layout.activity_thermometer_share_layout, and the subclass constructor then passes the
 * two views in by position.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityThermometerShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText shareEditText;

  @NonNull
  public final ShapeTextView shareText;

  /**
   * The parameter names follow the layout ids et and tvShare, but the fields are named
   * shareEditText and shareText, so callers use the field names. The subclass passes slot 1 and
   * then slot 2, in this order.
   */
  public ActivityThermometerShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, ShapeTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareEditText = et;
    this.shareText = tvShare;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component, so
   * the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityThermometerShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerShareLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_share_layout, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it, and attachToRoot
   * true also adds the root to that parent.
   */
  @NonNull
  public static ActivityThermometerShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThermometerShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThermometerShareLayoutBinding>inflateInternal(inflater, R.layout.activity_thermometer_share_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated root of this layout without inflating again. The cast in the
   * overload below relies on the view having come from this layout.
   */
  public static ActivityThermometerShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThermometerShareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThermometerShareLayoutBinding)bind(component, view, R.layout.activity_thermometer_share_layout);
  }
}
