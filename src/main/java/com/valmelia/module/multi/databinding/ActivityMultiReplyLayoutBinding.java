package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.multi.R;
import editor.RichEditor;
import editor.RichEditorToolbar;

public abstract class ActivityMultiReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View keyboardBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout replyBar;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RichEditorToolbar richToolbar;

  @NonNull
  public final TextView sendView;

  @NonNull
  public final LoadingView stateView;

  @NonNull
  public final LinearLayout toolbarLayout;

  protected ActivityMultiReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      View keyboardBar,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout replyBar,
      RichEditor richEditor,
      RichEditorToolbar richToolbar,
      TextView sendView,
      LoadingView stateView,
      LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.keyboardBar = keyboardBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyBar = replyBar;
    this.richEditor = richEditor;
    this.richToolbar = richToolbar;
    this.sendView = sendView;
    this.stateView = stateView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_reply_layout, null, false, component);
  }

  public static ActivityMultiReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiReplyLayoutBinding)bind(component, view, R.layout.activity_multi_reply_layout);
  }
}
