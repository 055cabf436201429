/*
 * Dialog listing a fetal monitoring record's start, end, upload and reply times, each formatted as
 * yyyy-MM-dd HH:mm. It also has a close button and a button that explains manual reply in a popup.
 * All values come from the FetalMonitorDataTimeBean given to the constructor and are read once in
 * initView through data binding; with no bean the texts keep their layout defaults.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FetalMonitorDataTimeBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.DialogReplyUploadTimeLayoutBinding;

import popup.TipPopup;

public class ReplyUploadTimeDialogFragment extends BaseDialogFragment {
    public FetalMonitorDataTimeBean uploadTimeData;
    public DialogReplyUploadTimeLayoutBinding binding;

    public ReplyUploadTimeDialogFragment() {
    }

    public ReplyUploadTimeDialogFragment(FetalMonitorDataTimeBean uploadTimeData) {
        this.uploadTimeData = uploadTimeData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply_upload_time_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.bind(this.rootView);
        // If the root view cannot be bound, the method returns before any listener is attached, so
        // neither button responds.
        if (binding == null)
            return;
        if (uploadTimeData != null) {
            binding.startTimeText.setText(DateUtils.longToString(uploadTimeData.getStartDate(), "yyyy-MM-dd HH:mm"));
            // The end time is the start plus the duration in the same units. For example, start
            // 1000 with timeLong 500 gives 1500.
            long endDate = uploadTimeData.getStartDate() + uploadTimeData.getTimeLong();
            binding.endTimeText.setText(DateUtils.longToString(endDate, "yyyy-MM-dd HH:mm"));
            binding.uploadTimeText.setText(DateUtils.longToString(uploadTimeData.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // A diagnostics start time of 0 means there is no reply yet. The reply row is removed,
            // and its divider is made invisible so it still takes up space.
            if (uploadTimeData.getDiagnosticsStartTime() == 0) {
                binding.replyTimeLayout.setVisibility(View.GONE);
                binding.replyTimeDivider.setVisibility(View.INVISIBLE);
            } else {
                binding.replyTimeText.setText(DateUtils.longToString(uploadTimeData.getDiagnosticsStartTime(), "yyyy-MM-dd HH:mm"));
            }
        }
        binding.manualReplyButton.setOnClickListener(this::onRequestReplyClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onRequestReplyClicked(View view) {
        // Only shows a tip popup anchored to the button; no request is sent here.
        new TipPopup(activity, getString(R.string.request_manual_reply_tip)).showAt(binding.manualReplyButton);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
