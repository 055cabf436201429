/*
 * Shows a two-line notice about doctor replies, with a "do not remind me" row and a confirm
 * button. The row flips isCheck and swaps the tick icon. The flag is written to LocalStateStore
 * only when confirm is pressed, and then the dialog closes. TipsStyleDialogFragment reads that
 * stored flag to decide whether to show this dialog again.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.config.LocalStateStore;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class TipDoctorReplyDialogFragment extends BaseDialogFragment {

    public CustomBoldTextView tipText1;
    public CustomBoldTextView tipText2;
    public ShapeTextView confirmView;

    public LinearLayout noticeLayout;
    public ImageView choiceImage;
    /**
     * Starts unchecked, so confirming without touching the row stores false.
     */
    public boolean isCheck = false;


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_doctor_reply_layout;
    }


    @Override
    public void initViews() {
        tipText1 = rootView.findViewById(R.id.tvTips1);
        tipText2 = rootView.findViewById(R.id.tvTips2);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        choiceImage = rootView.findViewById(R.id.ivChoice);


        String content1 = getString(R.string.doctor_reply_choice_tip);
        String content2 = getString(R.string.doctor_reply_choice_tip2);
        String content3 = getString(R.string.doctor_reply_choice_tip3);


        // Each string resource is wrapped in font tags so that Html.fromHtml renders gray body
        // text. The second line puts the quoted upload-reply label, in pink, between content2 and
        // content3.
        String tip1Html = "<font color='#333333'>" + content1 + "</font>";
        String tip2Html = "<font color='#333333'>" + content2 + "</font> " +
                "<font color='#FF85A8'>“"+getString(R.string.monitor_upload_doctor_reply)+"”</font> <font color='#333333'>"
                + content3 + "</font>";
        tipText1.setText(Html.fromHtml(tip1Html));
        tipText2.setText(Html.fromHtml(tip2Html));

        // Tapping anywhere on the notice row, not only the icon, toggles the choice.
        noticeLayout.setOnClickListener(this::onChoiceClick);
        confirmView.setOnClickListener(this::onConfirmClick);

    }

    private void onChoiceClick(View view) {
        isCheck = !isCheck;
        // The icon follows the flag: selected when true, unselected when false.
        choiceImage.setImageResource(isCheck ? R.mipmap.icon_pink_select : R.mipmap.icon_pink_unselect);
    }

    private void onConfirmClick(View view) {
        // The choice is saved only here, so closing the dialog any other way discards the toggle.
        LocalStateStore.setIsNotTipDoctorReply(isCheck);
        dismiss();
    }

}
