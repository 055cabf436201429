package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.multi.R;

public abstract class ActivityWeightManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioButton rbColumn;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppStyleTextView tvMonth;

  @NonNull
  public final CustomBoldTextView tvWeek;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityWeightManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDateTime,
      LoadingView loadingView,
      RadioButton rbColumn,
      RadioButton rbLine,
      RadioButton rbList,
      RadioGroup rgType,
      AppStyleTextView tvMonth,
      CustomBoldTextView tvWeek,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDateTime = etDateTime;
    this.loadingView = loadingView;
    this.rbColumn = rbColumn;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.rgType = rgType;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightManageLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightManageLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_manage_layout, null, false, component);
  }

  public static ActivityWeightManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeightManageLayoutBinding)bind(component, view, R.layout.activity_weight_manage_layout);
  }
}
