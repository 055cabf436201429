/*
 * A clickable text span that opens the user agreement when tapped. It routes through ARouter to
 * the web view screen, passing a relative page address and a title read from the owning dialog's
 * resources. The fragment must still be attached when the span is tapped, because getResources
 * throws an IllegalStateException otherwise.
 */
package com.valmelia.module.widget.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.module.widget.R;

public class UserAgreementSpan extends ClickableSpan {

    public final AgreementPrivacyDialogFragment fragment;

    public UserAgreementSpan(final AgreementPrivacyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View widget) {
        ARouter.getInstance().build("/widget/web_view_activity").
                withString("WebViewUrl", "/agreement/user/0/0").
                withString("WebViewTitle", fragment.getResources().getString(R.string.title_personal_user_agreement_title))
                .navigation();
    }
}
