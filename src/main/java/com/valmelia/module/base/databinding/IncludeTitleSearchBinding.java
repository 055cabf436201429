package com.valmelia.module.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.library.common.widget.search.SearchView;
import com.valmelia.module.base.R;

/**
 * Binding for include_title_search: the title bar with a search box.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout llRight;

  public IncludeTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, LinearLayout llLeft, TextView titleView, LinearLayout searchLayout, SearchView searchView, LinearLayout llRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.llLeft = llLeft;
    this.titleView = titleView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.llRight = llRight;
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, null, false, component);
  }

  public static IncludeTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleSearchBinding)bind(component, view, R.layout.include_title_search);
  }
}
