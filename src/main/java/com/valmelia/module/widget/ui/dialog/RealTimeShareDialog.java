/*
 * Shows a share sheet with cancel, copy-link and share-target buttons. Before showing, the caller
 * sets title, content, summary, url and an OnShareActionListener through the setters. Copying puts
 * url on the clipboard through SystemUtils, and share sends a link through ShareHelper to
 * SHARE_MEDIA.WEIXIN. Each action notifies the listener, if any, and then dismisses.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.share.ShareHelper;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.DialogRealTimeShareLayoutBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.valmelia.library.common.utils.utils.EmptyUtil;

public class RealTimeShareDialog extends BaseDialogFragment {

    public String title, content, summary, url;

    public DialogRealTimeShareLayoutBinding binding;

    public OnShareActionListener listener;

    public RealTimeShareDialog() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_real_time_share_layout;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(rootView);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        rootView.findViewById(R.id.tvUrl).setOnClickListener(this::onCopyUrlClick);
        rootView.findViewById(R.id.tvWeChat).setOnClickListener(this::onWeChatClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Copies url as it stands. Only share substitutes a fallback, so copying before any share uses
     * the caller's value.
     */
    private void onCopyUrlClick(View view) {
        SystemUtils.copyText(context, url);
        if (listener != null) {
            listener.onCopy();
        }
        dismiss();
    }

    /**
     * share runs first, then the listener, then dismiss.
     */
    private void onWeChatClick(View view) {
        share();
        if (listener != null) {
            listener.onShare();
        }
        dismiss();
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setShareText(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setListener(OnShareActionListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public final void share() {
        // An empty url is replaced by a fixed fallback link and the field itself is overwritten,
        // so later copies use that link too.
        if (EmptyUtil.isEmpty(url)) {
            url = "https://share.example/app/";
        }
        LogUtil.e("分享Url:" + url);
        ShareHelper.shareLink(context, title, R.mipmap.icon_logo, url, content, SHARE_MEDIA.WEIXIN);
    }

    public interface OnShareActionListener {

        void onShare();

        void onCopy();
    }
}
