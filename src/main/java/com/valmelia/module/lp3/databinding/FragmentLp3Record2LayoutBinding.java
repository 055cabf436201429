/*
 * Typed handle for the fragment_lp3_record2_layout view tree. The abstract class holds final
 * references to the date field, the week, month and state labels, three radio buttons in a radio
 * group, a slide pager, a loading view and the included white title binding. Its static methods
 * produce instances: every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go through ViewDataBinding.bind. The data binding runtime,
 * not this class, chooses the concrete subclass that fills the fields. Callers use the fields
 * directly once an instance exists.
 */
package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.lp3.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public abstract class FragmentLp3Record2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText dateTimeEdit;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioButton columnRadio;

  @NonNull
  public final RadioButton lineRadio;

  @NonNull
  public final RadioButton listRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds the binding of the included title layout rather than a View, so the title's views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBinding;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final ViewPagerSlide pager;

  /**
   * Only stores what the subclass pulled out of the view tree; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 1 here for the title
   * binding.
   */
  public FragmentLp3Record2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText dateTimeEdit, LoadingView loadingView,
      RadioButton columnRadio, RadioButton lineRadio, RadioButton listRadio, RadioGroup radioGroup,
      IncludeTitleWhiteBinding titleBinding, TextView monthText, TextView stateText,
      TextView weekText, ViewPagerSlide pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeEdit = dateTimeEdit;
    this.loadingView = loadingView;
    this.columnRadio = columnRadio;
    this.lineRadio = lineRadio;
    this.listRadio = listRadio;
    this.radioGroup = radioGroup;
    this.titleBinding = titleBinding;
    this.monthText = monthText;
    this.stateText = stateText;
    this.weekText = weekText;
    this.pager = pager;
  }

  @NonNull
  public static FragmentLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view has no parent
    // and no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLp3Record2LayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record2_layout, null, false, component);
  }

  @NonNull
  public static FragmentLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLp3Record2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLp3Record2LayoutBinding>inflateInternal(inflater, R.layout.fragment_lp3_record2_layout, root, attachToRoot, component);
  }

  public static FragmentLp3Record2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLp3Record2LayoutBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (FragmentLp3Record2LayoutBinding)bind(component, view, R.layout.fragment_lp3_record2_layout);
  }
}
