/*
 * Bottom tip dialog for reviewing a monitoring record, whose picture, text and button label depend
 * on the record's deal-with rank. Rank 2 shows one alarm clock with a review prompt, and rank 3
 * shows another with an acknowledgement button. Other ranks, or a missing record, leave the
 * layout's defaults. Confirm always dismisses, and only for rank 2 does it first call
 * ReviewConfirmListener.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.FetalMonitorDataInfoBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * <pre>
 *     desc   : 复盘提示
 * </pre>
 */
public class ReviewTipsBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public ReviewConfirmListener confirmListener;
    public FetalMonitorDataInfoBean dataInfo;
    public TextView confirmButton;
    public TextView contentText;
    public ImageView pictureView;

    public ReviewTipsBottomDialogFragment() {

    }

    public ReviewTipsBottomDialogFragment(FetalMonitorDataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_review_tips_layout;
    }

    @Override
    public void initView() {
        contentText = rootView.findViewById(R.id.tvContent);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        pictureView = rootView.findViewById(R.id.ivPic);
        confirmButton.setOnClickListener(this);
        // EmptyUtil guards against a missing record. Any rank other than 2 or 3 leaves all three
        // views unchanged.
        if (!EmptyUtil.isEmpty(dataInfo)) {
            if (dataInfo.getDealWithRank() == 2) {
                pictureView.setImageResource(R.mipmap.icon_alarm_clock_2);
                contentText.setText(getResources().getString(R.string.monitor_review_monitor_content_1_text));
                confirmButton.setText(getResources().getString(R.string.monitor_review_monitor_button_text));
            } else if (dataInfo.getDealWithRank() == 3) {
                pictureView.setImageResource(R.mipmap.icon_alarm_clock_1);
                contentText.setText(getResources().getString(R.string.monitor_review_monitor_content_2_text));
                confirmButton.setText(getResources().getString(R.string.tips_i_see));
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvConfirm) {
            // The rank is read again at click time. For rank 3 or any other rank, the tap only
            // closes the dialog without notifying the listener.
            if(!EmptyUtil.isEmpty(dataInfo) && dataInfo.getDealWithRank()==2){
                if(confirmListener!=null){
                    confirmListener.onConfirm();
                }
            }
            dismiss();
        }
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public interface ReviewConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ReviewConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
