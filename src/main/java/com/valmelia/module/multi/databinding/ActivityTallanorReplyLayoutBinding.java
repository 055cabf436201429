package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityTallanorReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RichEditorToolbar editorMenu;

  @NonNull
  public final LinearLayout editorMenuLayout;

  @NonNull
  public final LoadingView in;

  @NonNull
  public final LinearLayout inB;

  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvSend;

  protected ActivityTallanorReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditorToolbar editorMenu,
      LinearLayout editorMenuLayout,
      LoadingView in,
      LinearLayout inB,
      View keyboardSpace,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RichEditor richEditor,
      RelativeLayout rootLayout,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorMenu = editorMenu;
    this.editorMenuLayout = editorMenuLayout;
    this.in = in;
    this.inB = inB;
    this.keyboardSpace = keyboardSpace;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.richEditor = richEditor;
    this.rootLayout = rootLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTallanorReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_tallanor_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTallanorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTallanorReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_tallanor_reply_layout, null, false, component);
  }

  public static ActivityTallanorReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTallanorReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTallanorReplyLayoutBinding)bind(component, view, R.layout.activity_tallanor_reply_layout);
  }
}
