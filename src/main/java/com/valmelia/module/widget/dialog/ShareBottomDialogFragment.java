/*
 * Bottom sheet that shares one of three payloads to the social platform the user taps. A
 * constructor fills bitmap, shareUrl or article, and shareTo prefers the bitmap, then the article,
 * then a plain link built from shareUrl and welcomeText, which initViews loads from resources.
 * Every row click ends by dismissing the sheet. When the stored agreement flag is not yet set,
 * initViews also opens an agreement dialog on top. Accepting it records consent and starts the
 * SDK, and declining it closes this sheet.
 */
package com.valmelia.module.widget.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.share.ShareUtils;
import com.valmelia.library.widget.ui.dialog.AgreementPrivacyDialogFragment;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import constant.AppConstants;

import util.StringUtils;

import wechat.WeChatUtils;

/**
 * 公共分享对话框（底部） 所有分享公共类
 */

public class ShareBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public TextView weChatText, weChatCircleText, qqText, qZoneText, sinaText, reportText, copyText, buttonText;

    /**
     * shareUrl feeds only the default-link path. welcomeText is the link text and is overwritten
     * in initViews, so a value set before the view is built is lost.
     */
    public String shareUrl, welcomeText;
    public ArticleItemBean article;
    /**
     * Takes precedence over article and shareUrl in shareTo whenever it is non-null.
     */
    public Bitmap bitmap;
    public ShareCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    /**
     * 是否安装了微信
     */
    public final boolean isWeChatInstalled() {
        // Shows the WeChat-missing toast as a side effect, so callers should not toast again. The
        // returned value comes from a second query, not a cached one.
        if (!WeChatUtils.isWeChatInstalled(context)) {
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
        }
        return WeChatUtils.isWeChatInstalled(context);
    }

    /**
     * 设置分享回调
     */
    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public interface ShareCallback {
        void onShare();
    }

    public final void shareTo(SHARE_MEDIA media) {
        // This WeChat check gates every target routed here, including QQ, QZone and Sina; if it
        // fails, the toast appears once and nothing is shared.
        if (!isWeChatInstalled()) {
            return;
        }
        if (bitmap != null) {
            // A compressed bitmap made from the stored one is what gets shared; the bitmap field
            // itself is passed in unchanged.
            shareImage(media, BitmapUtils.compressImage(bitmap, 200));
        } else if (article != null) {
            shareArticle(media, article.getCover(), article.getUrl(), article.getTitle(), article.getSummary());
        } else {
            shareDefaultLink(media);
        }
    }

    /**
     * 分享文章
     */
    public final void shareArticle(SHARE_MEDIA shareMedia, String cover, String shareUrl, String shareTitle, String content) {
        LogUtil.e("分享Url:" + shareUrl);
        // Repeats the check so that direct callers also get the toast; when called through shareTo
        // the check has already passed.
        if (!isWeChatInstalled()) {
            return;
        }
        ShareUtils.shareArticle(context, cover, shareUrl, shareTitle, content, shareMedia);
    }

    /**
     * 分享图片
     */
    public final void shareImage(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        if (!isWeChatInstalled()) {
            return;
        }
        ShareUtils.shareImage(context, bitmap, shareMedia);
    }

    /**
     * 分享默认链接
     */
    public final void shareDefaultLink(SHARE_MEDIA shareMedia) {
        // A null or empty shareUrl is replaced in the field itself, so later shares from this
        // instance reuse the default link. Called directly, this path makes no WeChat check.
        if (StringUtils.isEmpty(shareUrl)) shareUrl = "https://web.share.example/app/";
        LogUtil.e("分享Url:" + shareUrl);
        ShareUtils.shareLink(context, R.mipmap.icon_logo, shareUrl, welcomeText, shareMedia);
    }

    public ShareBottomDialogFragment() {

    }

    /**
     * 分享内容
     */
    public ShareBottomDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 分享内容
     */
    public ShareBottomDialogFragment(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * 分享文章
     */
    public ShareBottomDialogFragment(ArticleItemBean article) {
        this.article = article;
    }

    /**
     * 显示协议弹框
     */
    public final void showAgreementDialog() {
        AgreementPrivacyDialogFragment fragment = new AgreementPrivacyDialogFragment();
        // Shown through the child fragment manager, so the agreement dialog is tied to this
        // sheet's lifecycle.
        fragment.show(getChildFragmentManager(), "AgreementPrivacyDialogFragment");
        fragment.setListener(new AgreementPrivacyDialogFragment.AgreementListener() {
            @Override
            public void onCancel() {
                // Declining also closes the share sheet, so nothing can be shared from it without
                // consent.
                dismiss();
            }

            @Override
            public void onSuccess() {
                // The flag is saved before the SDK starts, so the next initViews skips the
                // agreement dialog.
                SPUtils.getInstance().setCheckAgree(true);
                BaseApplication.getInstance().initSdk();
            }
        });
    }

    @Override
    public void initViews() {
        welcomeText = getResources().getString(R.string.share_welcome_gravid_text);
        weChatText = rootView.findViewById(R.id.tvWeChat);
        weChatCircleText = rootView.findViewById(R.id.tvWeChatCircle);
        qqText = rootView.findViewById(R.id.tvQQ);
        qZoneText = rootView.findViewById(R.id.textQZone);
        sinaText = rootView.findViewById(R.id.tvSina);
        reportText = rootView.findViewById(R.id.tvReport);
        copyText = rootView.findViewById(R.id.tvCopy);
        buttonText = rootView.findViewById(R.id.tvButton);
        weChatText.setOnClickListener(this);
        weChatCircleText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        qZoneText.setOnClickListener(this);
        sinaText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        copyText.setOnClickListener(this);
        buttonText.setOnClickListener(this);

        // Consent is read from stored preferences each time the view is built.
        boolean shouldShowAgreement = !SPUtils.getInstance().isCheckAgree();
        if (shouldShowAgreement) {
            showAgreementDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // The report row has a listener but no branch, and the button row's branch is empty; both
        // fall through to dismiss.
        if (view.getId() == R.id.tvWeChat) {// 微信
            shareTo(SHARE_MEDIA.WEIXIN);
        } else if (view.getId() == R.id.tvWeChatCircle) {// 微信朋友圈
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (view.getId() == R.id.tvQQ) {// QQ
            shareTo(SHARE_MEDIA.QQ);
        } else if (view.getId() == R.id.textQZone) {// QQ空间
            shareTo(SHARE_MEDIA.QZONE);
        } else if (view.getId() == R.id.tvSina) {// 新浪微博
            shareTo(SHARE_MEDIA.SINA);
        } else if (view.getId() == R.id.tvCopy) {// 复制
            // Copies the constant link, whatever shareUrl or the article holds.
            SystemUtils.copyText(AppConstants.SHARE_LINK);
        } else if (view.getId() == R.id.tvButton) {// 按鈕(不做具体操作)
        }
        // Runs for every click, after any share call has returned.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops the reference and does not recycle the bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = null;
        }
    }

}
