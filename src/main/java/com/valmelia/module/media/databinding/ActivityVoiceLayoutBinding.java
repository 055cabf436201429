/*
 * Declares the binding for activity_voice_layout, exposing its three TextViews as final fields set
 * once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout, and both bindView overloads end in bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete object is an ActivityVoiceLayoutBindingImpl,
 * which the module's DataBinderMapperImpl creates once the root view's tag matches.
 */
package com.valmelia.module.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.media.R;

public abstract class ActivityVoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView endText;
  @NonNull
  public final TextView startText;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityVoiceLayoutBindingImpl passes 0.
   */
  public ActivityVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView endText, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.endText = endText;
    this.startText = startText;
  }

  @NonNull
  public static ActivityVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_voice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceLayoutBinding inflateWithComponentStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, for callers that
    // add it to a window or parent themselves.
    return ViewDataBinding.<ActivityVoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_voice_layout, null, false, component);
  }

  public static ActivityVoiceLayoutBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceLayoutBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // bind resolves the binding through the registered mappers for this layout id, so the root
    // must carry the layout tag or DataBinderMapperImpl throws.
    return bind(component, root, R.layout.activity_voice_layout);
  }
}
