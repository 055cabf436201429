/*
 * Dialog shown after a monitoring session that offers WeChat sharing, link copying, optional
 * online service and a list of recommended articles. The WeChat buttons do not share by
 * themselves: they record the target in shareMedia and call OnShareListener. The host is then
 * expected to call shareLink, which shares to the recorded target and dismisses the dialog.
 * isComplete selects the title, the picture and whether the service button can appear.
 * isWideScreen is read from ScreenUtils in initViews and selects the dialog or bottom style and
 * the corner rounding.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.share.ShareHelper;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.ui.adapter.RecommendLikeAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import service.ServiceNavigator;

import com.valmelia.library.common.utils.utils.EmptyUtil;

import device.DeviceInfo;

/**
 * @Describe 监测结果分享推荐
 */
public class ShareRecommendDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String LOG_PREFIX = "胎监分享>>>";
    public MaterialCardView cardLayout;
    public TextView titleView;
    public TextView copyView;
    public ShapeTextView closeView;
    public ShapeTextView serviceView;
    public TextView weChatView;
    public TextView weChatCircleView;
    public ImageView picView;
    public RecyclerView recyclerView;
    public OnShareListener shareListener;
    /**
     * Set by a constructor or by shareLink; the copy button works only once this holds a non-empty
     * URL.
     */
    public String shareUrl;
    /**
     * Selects the complete-monitor or fetus-monitor title and picture, and is one of the
     * conditions for showing the service button.
     */
    public boolean isComplete;
    /**
     * Assigned in initViews from ScreenUtils.isWideScreen; getStyleMode returns the centred dialog
     * style when true and the bottom style otherwise.
     */
    public boolean isWideScreen;
    public List<ArticleItemBean> articles;
    public String welcomeText;
    /**
     * Target for the next shareLink call, overwritten by whichever WeChat button was clicked last;
     * it starts as WeChat friends.
     */
    public SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;


    public ShareRecommendDialogFragment() {
    }

    public ShareRecommendDialogFragment(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public ShareRecommendDialogFragment(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public ShareRecommendDialogFragment(String shareUrl, boolean isComplete) {
        this.shareUrl = shareUrl;
        this.isComplete = isComplete;
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setArticles(List<ArticleItemBean> articles) {
        this.articles = articles;
        // Can run before the views exist; setupRecommendList then does nothing because
        // recyclerView is null, and initViews applies the stored list later.
        setupRecommendList(articles);
    }

    public interface OnShareListener {
        void onShare();
    }

    @Override
    public StyleMode getStyleMode() {
        return isWideScreen ? StyleMode.Dialog : StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_recommend_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvWeChat) {
            //分享微信好友
            shareMedia = SHARE_MEDIA.WEIXIN;
            // Only records the target and notifies the host; no share starts unless the host goes
            // on to call shareLink.
            if (shareListener != null) {
                shareListener.onShare();
            }
        } else if (view.getId() == R.id.tvWeChatCircle) {
            //分享微信朋友圈
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (shareListener != null) {
                shareListener.onShare();
            }
        } else if (view.getId() == R.id.tvCopy) {
            // With no URL yet, a loading tip is shown and the dialog stays open so the copy can be
            // retried.
            if (!EmptyUtil.isEmpty(shareUrl)) {
                SystemUtils.copyText(context, shareUrl);
                dismiss();
            } else {
                ToastUtils.showSafeToast(getString(R.string.network_loading_tips1));
            }
        } else if (view.getId() == R.id.tvClose) {
            //取消
            dismiss();
        }
    }

    @Override
    public void initViews() {
        welcomeText = getResources().getString(R.string.share_welcome_gravid_text);
        cardLayout = rootView.findViewById(R.id.layout);
        titleView = rootView.findViewById(R.id.tvTitle);
        copyView = rootView.findViewById(R.id.tvCopy);
        picView = rootView.findViewById(R.id.ivPic);
        recyclerView = rootView.findViewById(R.id.recycler);
        closeView = rootView.findViewById(R.id.tvClose);
        serviceView = rootView.findViewById(R.id.tvService);
        weChatView = rootView.findViewById(R.id.tvWeChat);
        weChatCircleView = rootView.findViewById(R.id.tvWeChatCircle);
        weChatView.setOnClickListener(this);
        weChatCircleView.setOnClickListener(this);

        closeView.setOnClickListener(this);
        // onClick has no branch for the service view, so this listener does nothing; when the
        // service button is shown, the listener set below replaces it.
        serviceView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        titleView.setText(getString(isComplete ? R.string.complete_monitor_share : R.string.fetus_monitor_share));
        picView.setImageResource(isComplete ? R.mipmap.icon_monitor_complete : R.mipmap.icon_monitor_fetus);

        // The service button appears only when the drainage switch and online customer service are
        // both enabled in config and the session is complete; otherwise it keeps its layout
        // visibility.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && isComplete && ConfigDataUtils.getInstance().isOnlineCustomerService()) {
            serviceView.setVisibility(View.VISIBLE);
            serviceView.setOnClickListener(this::onServiceClick);
        }
        // Applies a list that setArticles received before the views existed.
        if (articles != null) {
            setupRecommendList(articles);
        }
        isWideScreen = ScreenUtils.isWideScreen();
        int topDp = getResources().getDimensionPixelSize(R.dimen.dp_15);
        // Top corners are always rounded; bottom corners are rounded only on wide screens. In
        // bottom style the bottom radius is 0, so the card sits flat against the screen edge.
        int bottomDp = isWideScreen ? getResources().getDimensionPixelSize(R.dimen.dp_15) : 0;
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                .setTopLeftCorner(0, topDp)
                .setTopRightCorner(0, topDp)
                .setBottomRightCorner(0, bottomDp)
                .setBottomLeftCorner(0, bottomDp)
                .build();
        cardLayout.setShapeAppearanceModel(shapeAppearanceModel);
    }


    private boolean checkWeChatInstalled() {
        if (!DeviceInfo.isWeChatInstalled(context)) {
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
        }
        return DeviceInfo.isWeChatInstalled(context);
    }

    private void onServiceClick(View view) {
        ServiceNavigator.openOnlineService(6, getActivity());
    }

    /**
     * The raw url is stored for copying, and an empty one is swapped for the default app page only
     * in the shared link.
     */
    public void shareLink(String url) {
        this.shareUrl = url;
        String link = EmptyUtil.isEmpty(url) ? "https://web.sample.example/app/" : url;
        LogUtil.e("分享Url:" + link);
        String title = getString(R.string.share_fetal_monitor_title);
        // Resolved before sharing starts, so the error callback uses a captured string.
        final String errorTip = getString(R.string.share_name_text_copy);
        ShareHelper.shareLinkWithCallback(context, title, R.mipmap.icon_logo, link, welcomeText, shareMedia, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                Logger.getInstance().info("分享>>> onStart" + link);
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                Logger.getInstance().info("分享>>> onResult" + link);
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                if (throwable != null) {
                    Logger.getInstance().info("分享>>> onError" + link + " info：" + throwable.getMessage());
                }
                // Any share error shows this tip, even when no throwable is given.
                ToastUtils.showSafeToast(errorTip);
            }


            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                Logger.getInstance().info("分享>>> onCancel url=" + link);
            }
        });
        // Dismisses right after handing off to ShareHelper, without waiting for the callbacks,
        // which only log or toast.
        dismiss();
    }

    private void setupRecommendList(List<ArticleItemBean> dataList) {
        if (recyclerView != null) {
            // Each call builds a new adapter and layout manager, so a repeated call replaces the
            // list rather than adding to it.
            RecommendLikeAdapter adapter = new RecommendLikeAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            if (dataList != null) {
                adapter.setData(dataList);
            }
        }
    }

}
