/*
 * Declares typed references to the five views of a Bluetooth search list item and offers ways to
 * create the binding. The inflate overloads build a new view tree from
 * item_heart_bluetooth_search_layout. The bind overloads attach to a view that already exists. The
 * overloads without a component fill in the data-binding default component and call the deprecated
 * overloads that take one. The concrete subclass fills the five final fields through the
 * constructor.
 */
package com.valmelia.module.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.monitor.R;

public abstract class ItemHeartBluetoothSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The view references arrive already found and cast, and each is stored once, since the fields
   * are final.
   */
  public ItemHeartBluetoothSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, View line, TextView tvLast,
      CustomBoldTextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.line = line;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemHeartBluetoothSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment, by calling the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeartBluetoothSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against a container. That suits views created before a RecyclerView or list adds them.
    return ViewDataBinding.<ItemHeartBluetoothSearchLayoutBinding>inflateInternal(inflater, R.layout.item_heart_bluetooth_search_layout, null, false, component);
  }

  @NonNull
  public static ItemHeartBluetoothSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the parent when inflating list rows, so that the root's layout params are built for
    // that container.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeartBluetoothSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeartBluetoothSearchLayoutBinding>inflateInternal(inflater, R.layout.item_heart_bluetooth_search_layout, root, attachToRoot, component);
  }

  public static ItemHeartBluetoothSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeartBluetoothSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout. The library's bind chooses the
    // binding class from the layout id and the view's tag.
    return (ItemHeartBluetoothSearchLayoutBinding)bind(component, view, R.layout.item_heart_bluetooth_search_layout);
  }
}
