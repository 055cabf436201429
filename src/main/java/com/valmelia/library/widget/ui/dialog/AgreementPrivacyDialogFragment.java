/*
 * Shows the consent text for the running app, chosen by package name, and turns its first and
 * second 《…》 titles into coloured links that open the user agreement and privacy policy in the web
 * view route through ARouter. initViews finds the views, wires Agree and Disagree to onClick and
 * then calls setupAgreementText. The link URLs are built only when a link is tapped. Both buttons
 * report to the callback from setCallback and then close the dialog. Packages other than the three
 * matched ones get empty text and empty URLs.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import url.PathNormalizer;
import com.alibaba.android.arouter.launcher.ARouter;
import app.constants3.ApiConfig;

/**
 * 隐私协议弹窗
 */
public class AgreementPrivacyDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Null until initViews finds them.
     */
    public TextView agreeView, disagreeView, contentText;

    /**
     * When this is null, neither button does anything and the dialog stays open.
     */
    public AgreementCallback callback;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    /**
     * 隐私协议页
     */
    public final String buildPrivacyPolicyUrl() {
        // Needs an attached context for getPackageName; an unmatched package yields an empty
        // string, which is still sent on as the page URL.
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.luckbaby")) {
            return PathNormalizer.buildUrl("/agreement/privacy/0/0", "/");
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.nurse")) {
            return ApiConfig.baseUrl + "/agreement/nurse/privacy.html";
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.doctor")) {
            return ApiConfig.baseUrl + "/agreement/doctor/privacy.html";
        }
        return "";
    }

    /**
     * 用户协议
     */
    public final String buildUserAgreementUrl() {
        // One app builds its path through PathNormalizer; the other two append a fixed html path
        // to ApiConfig.baseUrl.
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.luckbaby")) {
            return PathNormalizer.buildUrl("/agreement/user/0/0", "/");
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.nurse")) {
            return ApiConfig.baseUrl + "/agreement/nurse/user.html";
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.doctor")) {
            return ApiConfig.baseUrl + "/agreement/doctor/user.html";
        }
        return "";
    }

    public final void setupAgreementText() {
        // These are separate ifs, but a package name matches at most one of them, so at most one
        // string is loaded; otherwise content stays empty.
        String content = "";
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.luckbaby")) {
            content = getString(R.string.personal_agreement_privacy_gravid_content);
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.nurse")) {
            content = getString(R.string.personal_agreement_privacy_nurse_content);
        }
        if (TextUtils.equals(getContext().getPackageName(), "com.valmelia.doctor")) {
            content = getString(R.string.personal_agreement_privacy_doctor_content);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        //设置协议和隐私政策字段变色和点击事件
        ClickableSpan agreementSpan = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
                String userAgreementUrl = buildUserAgreementUrl();
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", userAgreementUrl)
                        .withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title))
                        .navigation();
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
                String agreementPrivacyUrl = buildPrivacyPolicyUrl();
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", agreementPrivacyUrl)
                        .withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title))
                        .navigation();
            }
        };
        // The user-agreement range uses argument 1 and the privacy range uses argument 2 of
        // findStrIndex on the same text. The + 1 on each end is needed because setSpan treats the
        // end as exclusive; without it the closing 》 would be left uncoloured and unclickable. For
        // example, if 《 is found at 2 and 》 at 7, the span covers 2 up to 8, which is the whole
        // bracketed title.
        int startUserAgr = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 1);
        int endUserAgr = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 1) + 1;
        int startPrivacy = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 2);
        int endPrivacy = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 2) + 1;
        // Each range gets its own ForegroundColorSpan instance, because setting one span object a
        // second time on the same Spannable only moves it to the new range.
        ForegroundColorSpan userAgrColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        spannableStringBuilder.setSpan(agreementSpan, startUserAgr, endUserAgr, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(userAgrColorSpan, startUserAgr, endUserAgr, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        spannableStringBuilder.setSpan(privacyPolicy, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentText.setText(spannableStringBuilder);
        // LinkMovementMethod is what delivers taps on the TextView to the ClickableSpans; without
        // it the coloured titles would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface AgreementCallback {
        void onDisagree();

        void onSuccess();
    }

    public void setCallback(AgreementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, while the dialog is still showing.
        if (v.getId() == R.id.tvAgree) {
            if (null != callback) {
                callback.onSuccess();
                dismiss();
            }
        } else if (v.getId() == R.id.tvDisagree) {
            if (null != callback) {
                callback.onDisagree();
                dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_provacy_layout;
    }

    @Override
    public void initViews() {
        agreeView = (TextView) rootView.findViewById(R.id.tvAgree);
        disagreeView = (TextView) rootView.findViewById(R.id.tvDisagree);
        contentText = (TextView) rootView.findViewById(R.id.tvContent);
        agreeView.setOnClickListener(this);
        disagreeView.setOnClickListener(this);
        // Runs last because it writes into contentText, which is found just above.
        setupAgreementText();
    }
}
