package com.valmelia.module.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.base.R;

/**
 * Binding for include_title_white: the white title bar (status bar seat, back, title, right buttons and badge).
 */
@SuppressWarnings("unchecked")
public abstract class IncludeTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final View viewTitleSeat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout layoutLeftBtn;

  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutRightBtn;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final ImageView imgRightBtn;

  @NonNull
  public final TextView tvRightBtn;

  public IncludeTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewTitleSeat, RelativeLayout rlTitle, LinearLayout layoutLeftBtn, ImageView imgLeftBtn, TextView tvTitle, LinearLayout layoutRightBtn, TextView tvMessageCount, ImageView imgRightBtnMore, ImageView imgRightBtn, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitleSeat = viewTitleSeat;
    this.rlTitle = rlTitle;
    this.layoutLeftBtn = layoutLeftBtn;
    this.imgLeftBtn = imgLeftBtn;
    this.tvTitle = tvTitle;
    this.layoutRightBtn = layoutRightBtn;
    this.tvMessageCount = tvMessageCount;
    this.imgRightBtnMore = imgRightBtnMore;
    this.imgRightBtn = imgRightBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, null, false, component);
  }

  public static IncludeTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleWhiteBinding)bind(component, view, R.layout.include_title_white);
  }
}
