/*
 * Bottom share sheet whose content is fixed by the constructor used: a bitmap, an article, a URL,
 * or none. Each platform button calls shareWithMedia. That method first requires WeChat to be
 * installed, then shares the image if one was given, else the article, else a link. Any click,
 * including report and cancel, ends with the sheet dismissed. When the agreement flag in SPUtils
 * is unset, initViews opens an agreement dialog. Agreeing stores the flag and initialises the SDK;
 * disagreeing closes the share sheet.
 */
package com.valmelia.module.widget.ui.dialog;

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
import com.valmelia.library.share.ShareHelper;
import com.valmelia.library.widget.ui.dialog.AgreementPrivacyDialogFragment;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.constants3.ApiConfig;

import com.valmelia.library.common.utils.utils.EmptyUtil;

import device.DeviceInfo;

/**
 * @Describe 分享对话框
 */
public class ShareBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public TextView weChatView;
    public TextView weChatCircleView;
    public TextView qqView;
    public TextView qZoneView;
    public TextView sinaView;
    public TextView reportView;
    public TextView copyView;
    public TextView buttonView;
    public Bitmap bitmap;
    public ArticleItemBean article;
    public OnShareListener listener;
    public String url;

    /**
     * Share description loaded in initViews; shareUrl sends it, so initViews must have run before
     * a link is shared.
     */
    public String welcomeText;

    public ShareBottomDialogFragment() {
    }

    public ShareBottomDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareBottomDialogFragment(ArticleItemBean article) {
        this.article = article;
    }

    public ShareBottomDialogFragment(String url) {
        this.url = url;
    }

    /**
     * Asks DeviceInfo twice: once to decide whether to show the install toast and once for the
     * result. shareWithMedia calls this for every platform, so QQ, QZone and Sina sharing are also
     * blocked when WeChat is missing.
     */
    public final boolean checkWeChatInstalled() {
        if (!DeviceInfo.isWeChatInstalled(context)){
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
        }
        return DeviceInfo.isWeChatInstalled(context);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public interface OnShareListener {
        void onShare();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvWeChat) {
            //分享微信好友
            shareWithMedia(SHARE_MEDIA.WEIXIN);
        } else if (view.getId() == R.id.tvWeChatCircle) {
            //分享微信朋友圈
            shareWithMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (view.getId() == R.id.tvQQ) {
            //分享qq
            shareWithMedia(SHARE_MEDIA.QQ);
        } else if (view.getId() == R.id.textQZone) {
            //分享qq空间
            shareWithMedia(SHARE_MEDIA.QZONE);
        } else if (view.getId() == R.id.tvSina) {
            //分享微博
            shareWithMedia(SHARE_MEDIA.SINA);
        } else if (view.getId() == R.id.tvReport) {
            //投诉，暂不处理

        } else if (view.getId() == R.id.tvCopy) {
            // Copies ApiConfig.copyLink, not the url passed to the constructor.
            SystemUtils.copyText(context, ApiConfig.copyLink);
        } else if (view.getId() == R.id.tvButton) {
            //取消

        }
        // Runs after every branch, so clicking report or cancel simply closes the sheet.
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; the bitmap is not recycled here.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = null;
        }
    }

    @Override
    public void initViews() {
        welcomeText = getResources().getString(R.string.share_welcome_gravid_text);
        weChatView = rootView.findViewById(R.id.tvWeChat);
        weChatCircleView = rootView.findViewById(R.id.tvWeChatCircle);
        qqView = rootView.findViewById(R.id.tvQQ);
        qZoneView = rootView.findViewById(R.id.textQZone);
        sinaView = rootView.findViewById(R.id.tvSina);
        reportView = rootView.findViewById(R.id.tvReport);
        copyView = rootView.findViewById(R.id.tvCopy);
        buttonView = rootView.findViewById(R.id.tvButton);
        weChatView.setOnClickListener(this);
        weChatCircleView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        qZoneView.setOnClickListener(this);
        sinaView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        buttonView.setOnClickListener(this);
        // Sharing waits on the privacy agreement: the agreement dialog opens over this sheet until
        // the stored flag is true.
        if (!SPUtils.getInstance().isCheckAgree()){
            showAgreementDialog();
        }
    }
    public final void showAgreementDialog(){
        AgreementPrivacyDialogFragment fragment = new AgreementPrivacyDialogFragment();
        // Shown with the child fragment manager, so the agreement dialog is tied to this sheet.
        fragment.show(getChildFragmentManager(), "AgreementPrivacyDialogFragment");
        fragment.setCallback(new AgreementPrivacyDialogFragment.AgreementCallback() {
            @Override
            public void onDisagree() {
                // Disagreeing closes the whole share sheet, not just the agreement dialog.
                dismiss();
            }

            @Override
            public void onSuccess() {
                SPUtils.getInstance().setCheckAgree(true);
                // The SDK is initialised only once the agreement is accepted, right after the flag
                // is saved.
                BaseApplication.getInstance().initSdk();
            }
        });
    }
    public final void shareWithMedia(SHARE_MEDIA media){
        if (!checkWeChatInstalled()){
            return;
        }
        // Content priority is image, then article, then URL; the image is shared as the copy
        // returned by BitmapUtils.compressImage, not as the original bitmap.
        if (bitmap != null) {
            //分享图片
            shareImage(media, BitmapUtils.compressImage(bitmap, 200));
        } else if (article != null) {
            //分享文章或者课程
            shareArticle(media, article.getCover(), article.getUrl(), article.getTitle(), article.getSummary());
        } else {
            //分享Url
            shareUrl(media);
        }
    }
    /**
     * 分享文章
     *
     * @param cover   封面图
     * @param url     链接
     * @param title   标题
     * @param content 内容
     */
    public final void shareArticle(SHARE_MEDIA shareMedia, String cover, String url, String title, String content) {
        LogUtil.e("分享Url:" + url);
        // The WeChat check repeats here, so callers who reach this method without going through
        // shareWithMedia are gated too.
        if (!checkWeChatInstalled()){
            return;
        }
        ShareHelper.shareWeb(context, cover, url, title, content, shareMedia);
    }

    /**
     * 分享图片
     *
     * @param bitmap 图片bitmap
     */
    public final void shareImage(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        if (!checkWeChatInstalled()){
            return;
        }
        ShareHelper.shareImage(context, bitmap, shareMedia);
    }


    public final void shareUrl(SHARE_MEDIA shareMedia) {
        if (EmptyUtil.isEmpty(url)) {
            // An empty url is replaced by the default app page and written back to the field, so
            // later shares and logs use that fallback.
            url = "https://web.sample.example/app/";
        }
        LogUtil.e("分享Url:" + url);
        String title = getString(R.string.share_fetal_monitor_title);
        // Shares a link card with the app logo, the fixed fetal monitor title and welcomeText as
        // its description.
        ShareHelper.shareLink(context, title, R.mipmap.icon_logo, url, welcomeText, shareMedia);
    }

}
