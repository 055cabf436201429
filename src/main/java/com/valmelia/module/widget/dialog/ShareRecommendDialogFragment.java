/*
 * Centered dialog that shows a monitoring result, with a title and picture chosen by isComplete, a
 * recommendation list and two WeChat share rows. Tapping a row only records the target in
 * shareMedia and notifies MediaSelectListener. The share itself is sent when shareToSelected,
 * shareWithCheck or shareLinkTo is called, and each of these dismisses the dialog. Articles can
 * arrive before or after the view exists: setArticles keeps the list and binds it at once if the
 * RecyclerView is ready, and otherwise initViews binds it later.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.share.ShareUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.RecommendLikeAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import service.CustomerServiceUtils;

import util.StringUtils;

import wechat.WeChatUtils;

/**
 * 分享推荐对话框
 */
public class ShareRecommendDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public String shareUrl;
    /**
     * Defaults to WeChat chat, so shareToSelected has a target even if no row was tapped.
     */
    public SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    public String shareTitle;
    /**
     * Selects the title and picture in initViews. With both config switches on, it must also be
     * true for the customer service button to be shown.
     */
    public boolean isComplete;
    public TextView titleText, wechatText, wechatCircleText;
    public ImageView picView;
    public RecyclerView recyclerView;
    public ShapeTextView closeText, serviceText;
    public List<ArticleItemBean> articles;
    public MediaSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_recommend_layout;
    }

    public ShareRecommendDialogFragment() {

    }

    public ShareRecommendDialogFragment(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * @param isComplete 监测是否完成
     */
    public ShareRecommendDialogFragment(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * @param isComplete 监测是否完成
     */
    public ShareRecommendDialogFragment(String shareUrl, boolean isComplete) {
        this.shareUrl = shareUrl;
        this.isComplete = isComplete;
    }

    /**
     * 是否安装了微信
     */
    public final boolean isWeChatInstalled() {
        if (!WeChatUtils.isWeChatInstalled(context)) {
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
        }
        return WeChatUtils.isWeChatInstalled(context);
    }

    public final void bindArticles(List<ArticleItemBean> articles) {
        // Before initViews the RecyclerView is null and the call does nothing. Each later call
        // builds a fresh adapter, so a null list installs an empty adapter in place of the
        // previous data.
        if (recyclerView != null) {
            RecommendLikeAdapter adapter = new RecommendLikeAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            if (articles != null) adapter.setData(articles);
        }
    }

    public void setArticles(List<ArticleItemBean> articles) {
        this.articles = articles;
        bindArticles(articles);
    }

    public interface MediaSelectListener {
        void onMediaSelected();
    }

    public void setListener(MediaSelectListener listener) {
        this.listener = listener;
    }

    public final void shareWithCheck(SHARE_MEDIA shareMedia) {
        // If WeChat is missing, the check has already shown the toast and the dialog stays open.
        if (!isWeChatInstalled()) {
            return;
        }
        shareLinkTo(shareMedia);
    }

    public void shareToSelected(String url) {
        // The field takes the raw argument, even when it is empty.
        shareUrl = url;
        // 仅替换本次分享的链接，字段保持传入值
        if (StringUtils.isEmpty(url)) url = "https://web.share.example/app/";
        LogUtil.e("分享Url:" + url);
        // Uses the shareMedia field set by the last row tap, not a parameter.
        ShareUtils.shareLink(context, R.mipmap.icon_logo, url, shareTitle, shareMedia);
        dismiss();
    }

    public final void shareLinkTo(SHARE_MEDIA shareMedia) {
        // The default is written into the field, so later calls reuse it. The parameter shadows
        // the shareMedia field, so the last tapped row does not apply here.
        if (StringUtils.isEmpty(shareUrl)) shareUrl = "https://web.share.example/app/";
        LogUtil.e("分享Url:" + shareUrl);
        ShareUtils.shareLink(context, R.mipmap.icon_logo, shareUrl, shareTitle, shareMedia);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // The WeChat rows never share or dismiss here; with no listener set, a tap only changes
        // shareMedia.
        if (view.getId() == R.id.tvWeChat) {// 微信
            shareMedia = SHARE_MEDIA.WEIXIN;
            if (listener != null) listener.onMediaSelected();
        } else if (view.getId() == R.id.tvWeChatCircle) {// 微信朋友圈
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (listener != null) listener.onMediaSelected();
        } else if (view.getId() == R.id.tvClose) {// 关闭
            dismiss();
        }
    }

    @Override
    public void initViews() {
        // shareTitle is assigned only here, so a share sent before the view is built goes out with
        // a null title.
        shareTitle = getResources().getString(R.string.share_welcome_gravid_text);
        titleText = rootView.findViewById(R.id.tvTitle);
        picView = rootView.findViewById(R.id.ivPic);
        recyclerView = rootView.findViewById(R.id.recycler);
        closeText = rootView.findViewById(R.id.tvClose);
        serviceText = rootView.findViewById(R.id.tvService);
        wechatText = rootView.findViewById(R.id.tvWeChat);
        wechatCircleText = rootView.findViewById(R.id.tvWeChatCircle);
        wechatText.setOnClickListener(this);
        wechatCircleText.setOnClickListener(this);
        closeText.setOnClickListener(this);
        serviceText.setOnClickListener(this);

        titleText.setText(isComplete ? getString(R.string.complete_monitor_share) : getString(R.string.fetus_monitor_share));
        picView.setImageResource(isComplete ? R.mipmap.icon_monitor_complete : R.mipmap.icon_monitor_fetus);
        // The drainage switch, isComplete and the online service switch must all hold; otherwise
        // the button keeps its visibility from the layout.
        if (ConfigDataUtils.getInstance().isDrainageSwitch()) {
            if (isComplete && ConfigDataUtils.getInstance().isOnlineCustomerService()) {
                serviceText.setVisibility(View.VISIBLE);
                // Replaces the listener set above, so taps go to customer service instead of
                // onClick.
                serviceText.setOnClickListener(this::openCustomerService);
            }
        }
        // Binds a list that was given through setArticles before the view existed.
        if (articles != null) bindArticles(articles);
    }

    private void openCustomerService(View view) {
        CustomerServiceUtils.openCustomerService(6, getActivity());
    }
}
