/*
 * Dialog that explains doctor replies and lets the user toggle a single choice, which is saved on
 * confirm. Tapping the choice row flips isSelect and its pink icon. The confirm button writes
 * isSelect to DeviceLockStore and dismisses. Closing the dialog any other way saves nothing.
 */
package com.valmelia.module.widget.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import store.DeviceLockStore;

/**
 * 医生回复提示弹框
 */
public class TipDoctorReplyDialogFragment extends BaseDialogFragment {

    public CustomBoldTextView tipText1, tipText2;
    public ShapeTextView confirmText;
    public LinearLayout choiceLayout;
    public ImageView choiceImage;


    /**
     * Starts false, so confirming without tapping the row saves false.
     */
    public boolean isSelect = false;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_doctor_reply_layout;
    }


    private void toggleChoice(View v) {
        isSelect = !isSelect;
        // The icon is chosen from the new value, so the icon and the flag stay in step after each
        // tap.
        choiceImage.setImageResource(isSelect ? R.mipmap.icon_pink_select : R.mipmap.icon_pink_unselect);
    }

    private void confirmChoice(View v) {
        DeviceLockStore.saveDoctorReplyChoice(isSelect);
        dismiss();
    }

    @Override
    public void initViews() {
        tipText1 = rootView.findViewById(R.id.tvTips1);
        tipText2 = rootView.findViewById(R.id.tvTips2);
        confirmText = rootView.findViewById(R.id.tvConfirm);
        choiceLayout = rootView.findViewById(R.id.llNotice);
        choiceLayout = rootView.findViewById(R.id.llNotice);
        choiceImage = rootView.findViewById(R.id.ivChoice);
        // Both tip texts are built as HTML with inline font colors. The second wraps the
        // upload-reply label in quotes and pink, between two grey parts.
        String str1 = "<font color='#333333'>" + getString(R.string.doctor_reply_choice_tip) + "</font>";
        String str2 = "<font color='#333333'>" + getString(R.string.doctor_reply_choice_tip2) + "</font>"
                + " <font color='#FF85A8'>“" + getString(R.string.monitor_upload_doctor_reply) + "”</font>"
                + " <font color='#333333'>" + getString(R.string.doctor_reply_choice_tip3) + "</font>";
        tipText1.setText(Html.fromHtml(str1));
        tipText2.setText(Html.fromHtml(str2));

        choiceLayout.setOnClickListener(this::toggleChoice);
        confirmText.setOnClickListener(this::confirmChoice);
    }
}
