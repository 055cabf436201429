/*
 * Dialog that asks the user to accept the urine test user agreement and privacy policy. The
 * content string becomes clickable text: the first bracketed title opens the agreement page and
 * the second opens the privacy page, each through the web view route. allowsCancel and
 * allowsCancelOnTouchOutside both report false. The agree and disagree buttons notify
 * OnAgreementListener and close the dialog, but only when a listener is set.
 */
package com.valmelia.module.urine.ui.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

import app.constants3.ApiConfig;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 检测模块用户协议、隐私协议确认弹窗。
 *
 * 功能：提示用户阅读并同意尿液检测相关服务协议与隐私政策，
 * 同意或拒绝后通过回调通知页面。
 */
public class UrinalysisAgreementPrivacyDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public OnAgreementListener listener;
    public TextView agreeView;
    public TextView disagreeView;
    public TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_urinalysis_agreement_provacy_layout;
    }

    @Override
    public void initViews() {
        agreeView = rootView.findViewById(R.id.tvAgree);
        disagreeView = rootView.findViewById(R.id.tvDisagree);
        contentView = rootView.findViewById(R.id.tvContent);

        agreeView.setOnClickListener(this);
        disagreeView.setOnClickListener(this);
        initAgreementText();
    }

    /**
     * 设置弹窗显示样式，对话框
     */
    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public boolean allowsCancel() {
        return false;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    /**
     * 设置同意协议监听。
     */
    public void setListener(OnAgreementListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化协议文本，支持分别跳转用户协议与隐私协议。
     */
    private void initAgreementText() {
        String contentString = getString(R.string.personal_agreement_privacy_urine_content);
        SpannableStringBuilder spannableInfo = new SpannableStringBuilder();
        spannableInfo.append(contentString);

        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            @SingleClick
            public void onClick(View videoView) {
                // Returns early when CheckDoubleClick reports a quick repeat tap, so a double tap
                // does not open the page twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                String url = getUserAgreementUrl();
                // Opens the web view route with the page URL and title as string extras under the
                // keys WebViewUrl and WebViewTitle.
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", url)
                        .withString("WebViewTitle",
                                getResources().getString(R.string.title_personal_user_agreement_title))
                        .navigation();
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            @SingleClick
            public void onClick(View videoView) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                String url = getPrivacyUrl();
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", url)
                        .withString("WebViewTitle",
                                getResources().getString(R.string.title_personal_privacy_policy_title))
                        .navigation();
            }
        };

        // Each span runs from a 《 to the matching 》 plus one, because setSpan's end is exclusive.
        // For "read 《A》 and 《B》", 《 at 5 and 》 at 7 give the range 5 to 8, which covers "《A》".
        int index1 = StringUtils.findStrIndex(spannableInfo.toString(), "《", 1);
        int index2 = StringUtils.findStrIndex(spannableInfo.toString(), "》", 1) + 1;

        int index3 = StringUtils.findStrIndex(spannableInfo.toString(), "《", 2);
        int index4 = StringUtils.findStrIndex(spannableInfo.toString(), "》", 2) + 1;

        ForegroundColorSpan colorSpanAgreements = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        // The same range gets both the click handler and the app color, so the link looks and acts
        // as one piece.
        spannableInfo.setSpan(clickableSpanAgreement, index1, index2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableInfo.setSpan(colorSpanAgreements, index1, index2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpanPrivacy = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        spannableInfo.setSpan(clickableSpanPrivacy, index3, index4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableInfo.setSpan(colorSpanPrivacy, index3, index4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        contentView.setText(spannableInfo);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private String getUserAgreementUrl() {
        // Both pages are paths under ApiConfig.BASE_URL, so they follow whichever server that
        // constant names.
        return ApiConfig.BASE_URL + "/agreement/urine-analysis/user-cn.html";
    }

    private String getPrivacyUrl() {
        return ApiConfig.BASE_URL + "/agreement/urine-analysis/privacy-cn.html";
    }

    @Override
    public void onClick(View view) {
        // Each button reports and closes only when a listener is set; without one, taps leave the
        // dialog open.
        if (view.getId() == R.id.tvAgree) {
            if (listener != null) {
                listener.onSuccess();
                dismiss();
            }
        } else if (view.getId() == R.id.tvDisagree) {
            if (listener != null) {
                listener.onDisagree();
                dismiss();
            }
        }
    }

    public interface OnAgreementListener {
        /**
         * 用户同意协议后回调。
         */
        void onSuccess();

        /**
         * 用户拒绝协议后回调。
         */
        void onDisagree();
    }
}
