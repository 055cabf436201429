/*
 * Shows the overdue reminder dialog. initView wires two buttons: cancel only dismisses, and
 * return-device first calls the optional ReturnDeviceListener and then dismisses.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 过期提醒
 */
public class OverdueReminderDialogFragment extends BaseDialogFragment {
    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * The listener runs before dismiss. With no listener set, this button behaves like cancel.
     */
    private void onReturnDeviceClicked(View v) {
        if (returnDeviceListener != null) {
            returnDeviceListener.onReturnDevice();
        }
        dismiss();
    }

    public interface ReturnDeviceListener {
        void onReturnDevice();
    }

    public ReturnDeviceListener returnDeviceListener;

    /**
     * The field is read at click time, so a listener set or replaced after the dialog is shown is
     * used on the next tap.
     */
    public void setReturnDeviceListener(ReturnDeviceListener returnDeviceListener) {
        this.returnDeviceListener = returnDeviceListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_overdue_reminder_layout;
    }

    @Override
    public void initView() {
        this.rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
        this.rootView.findViewById(R.id.tvReturnDevice).setOnClickListener(this::onReturnDeviceClicked);
    }

}
