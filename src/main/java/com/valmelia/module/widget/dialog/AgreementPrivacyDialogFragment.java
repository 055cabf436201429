/*
 * Shows a consent dialog whose text comes from a string resource, with the first and second
 * bracketed titles turned into colored links. The first link uses UserAgreementSpan and the second
 * uses PrivacyPolicySpan, and each opens a web page for its document. The agree and disagree
 * buttons call the matching AgreementListener method and then close the dialog. Both spans hold
 * this fragment so they can read its resources when tapped.
 */
package com.valmelia.module.widget.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class AgreementPrivacyDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView agreeView;

    private TextView disagreeView;

    private TextView contentView;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_provacy_layout;
    }

    @Override
    public void initView() {
        agreeView = rootView.findViewById(R.id.tvAgree);
        disagreeView = rootView.findViewById(R.id.tvDisagree);
        contentView = rootView.findViewById(R.id.tvContent);
        agreeView.setOnClickListener(this);
        disagreeView.setOnClickListener(this);
        setupContent();
    }

    private void setupContent() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.personal_agreement_privacy_gravid_content));
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        // Make the first and second 《…》 titles clickable and colored
        int firstStart = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 1);
        // Span ends are exclusive, so adding 1 makes the range cover the closing 》 as well. For
        // "ab《X》c" the opening bracket sits at 2 and the closing one at 4, so the span runs from 2
        // to 5 and covers 《X》.
        int firstEnd = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 1) + 1;
        int twoStart = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 2);
        int twoEnd = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 2) + 1;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        // With EXCLUSIVE_INCLUSIVE, text inserted right at the end of a range joins the link,
        // while text inserted at its start does not.
        spannableStringBuilder.setSpan(userAgreementSpan, firstStart, firstEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan, firstStart, firstEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second range gets its own color span because setting the same span object again
        // moves it instead of adding a second copy.
        ForegroundColorSpan secondSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        spannableStringBuilder.setSpan(privacyPolicySpan, twoStart, twoEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(secondSpan, twoStart, twoEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spannableStringBuilder);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Without
        // this line the titles would be colored but would not respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAgree) {
            if (listener != null) {
                listener.onSuccess();
                dismiss();
            }
        } else if (v.getId() == R.id.tvDisagree) {
            if (listener != null) {
                listener.onDisagree();
                dismiss();
            }
        }
    }

    private AgreementListener listener;

    public void setAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }


    public interface AgreementListener {
        void onSuccess();

        void onDisagree();
    }
}
