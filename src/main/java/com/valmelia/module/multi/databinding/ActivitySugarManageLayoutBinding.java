package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.multi.R;

public abstract class ActivitySugarManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbColumn;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHighCount;

  @NonNull
  public final TextView tvLowCount;

  @NonNull
  public final AppStyleTextView tvMonth;

  @NonNull
  public final TextView tvNormalCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final CustomBoldTextView tvWeek;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivitySugarManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDateTime,
      LoadingView loadingView,
      RadioGroup radioGroup,
      RadioButton rbColumn,
      RadioButton rbLine,
      RadioButton rbList,
      TabLayout tabLayout,
      TextView tvHighCount,
      TextView tvLowCount,
      AppStyleTextView tvMonth,
      TextView tvNormalCount,
      TextView tvTotalCount,
      CustomBoldTextView tvWeek,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDateTime = etDateTime;
    this.loadingView = loadingView;
    this.radioGroup = radioGroup;
    this.rbColumn = rbColumn;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.tabLayout = tabLayout;
    this.tvHighCount = tvHighCount;
    this.tvLowCount = tvLowCount;
    this.tvMonth = tvMonth;
    this.tvNormalCount = tvNormalCount;
    this.tvTotalCount = tvTotalCount;
    this.tvWeek = tvWeek;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySugarManageLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySugarManageLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_manage_layout, null, false, component);
  }

  public static ActivitySugarManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySugarManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySugarManageLayoutBinding)bind(component, view, R.layout.activity_sugar_manage_layout);
  }
}
