/*
 * Shows a centred summary of a FetalMonitorDataTimeBean's times: start, end, upload and, when
 * present, the manual reply request time, each formatted as yyyy-MM-dd HH:mm. A tip icon opens a
 * TipPopup anchored to it, and the close button dismisses.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FetalMonitorDataTimeBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.DialogReplyUploadTimeLayoutBinding;

import popup.TipPopup;

public class ReplyUploadTimeDialogFragment extends BaseDialogFragment {

    public DialogReplyUploadTimeLayoutBinding binding;

    public FetalMonitorDataTimeBean timeBean;

    public ReplyUploadTimeDialogFragment() {
        super();
    }

    public ReplyUploadTimeDialogFragment(FetalMonitorDataTimeBean timeBean) {
        super();
        this.timeBean = timeBean;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply_upload_time_layout;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(rootView);
        // With no binding, the method stops before setting any text or listeners.
        if (binding == null) {
            return;
        }
        if (timeBean != null) {
            binding.tvStart.setText(DateUtils.longToString(timeBean.getStartDate(), "yyyy-MM-dd HH:mm"));
            // End is the start plus the recorded duration; for example, start 1000 and timeLong
            // 600 give 1600 before formatting.
            long endTime = timeBean.getTimeLong() + timeBean.getStartDate();
            binding.tvEnd.setText(DateUtils.longToString(endTime, "yyyy-MM-dd HH:mm"));
            binding.tvUpload.setText(DateUtils.longToString(timeBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // A zero diagnostics start time means there is no request. The request row is removed,
            // and lineUpload is made invisible so its space is kept.
            if (timeBean.getDiagnosticsStartTime() == 0) {
                binding.layoutRequest.setVisibility(View.GONE);
                binding.lineUpload.setVisibility(View.INVISIBLE);
            } else {
                binding.tvRequest.setText(DateUtils.longToString(timeBean.getDiagnosticsStartTime(), "yyyy-MM-dd HH:mm"));
            }
        }
        // Listeners are attached even when timeBean is null; the time fields then keep their
        // layout text.
        binding.ivTip.setOnClickListener(this::onRequestReplyClick);
        binding.tvClose.setOnClickListener(this::onCloseClick);
    }

    private void onRequestReplyClick(View view) {
        TipPopup popup = new TipPopup(context, getString(R.string.request_manual_reply_tip));
        popup.show(binding.ivTip);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
