/*
 * Shows a centred overdue reminder with a cancel button that only closes it and a return-device
 * button that notifies an OnReturnDeviceListener before closing.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class OverdueReminderDialogFragment extends BaseDialogFragment {

    public OnReturnDeviceListener listener;

    public OverdueReminderDialogFragment() {
        super();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_overdue_reminder_layout;
    }

    @Override
    public void initViews() {
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        rootView.findViewById(R.id.tvReturnDevice).setOnClickListener(this::onReturnDeviceClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, and the dialog closes even when no listener is set.
     */
    private void onReturnDeviceClick(View view) {
        if (listener != null) {
            listener.onReturnDevice();
        }
        dismiss();
    }

    public void setListener(OnReturnDeviceListener listener) {
        this.listener = listener;
    }

    public interface OnReturnDeviceListener {
        void onReturnDevice();
    }
}
