/*
 * Shows a dialog fragment with a close icon and three monitor-type options. initViews binds the
 * views from rootView and routes their clicks to onClick. Each option passes its integer code to
 * the optional listener and then dismisses the dialog, while the close icon only dismisses it.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class MonitorTypeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ImageView ivClose;
    public CustomBoldTextView tvHeartMonitor;
    public CustomBoldTextView tvFetalMonitor;
    public CustomBoldTextView tvJaundice;

    /**
     * May stay null; choosing an option then just dismisses the dialog and no type is reported.
     */
    public OnMonitorTypeSelectedListener listener;

    public void setListener(OnMonitorTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_type_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public void initViews() {
        // Requires rootView to already hold the layout from getLayoutId; a missing id would give
        // null and fail at the setOnClickListener calls below.
        ivClose = rootView.findViewById(R.id.ivClose);
        tvHeartMonitor = rootView.findViewById(R.id.tvHeartMonitor);
        tvFetalMonitor = rootView.findViewById(R.id.tvFetalMonitor);
        tvJaundice = rootView.findViewById(R.id.tvJaundice);

        ivClose.setOnClickListener(this);
        tvHeartMonitor.setOnClickListener(this);
        tvFetalMonitor.setOnClickListener(this);
        tvJaundice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvHeartMonitor) {
            // The listener is called before dismiss, so the choice is delivered before the dialog
            // closes.
            if (listener != null) {
                listener.onTypeSelected(1);
            }
            dismiss();
        } else if (v.getId() == R.id.tvFetalMonitor) {
            if (listener != null) {
                listener.onTypeSelected(0);
            }
            dismiss();
        } else if (v.getId() == R.id.tvJaundice) {
            if (listener != null) {
                listener.onTypeSelected(2);
            }
            dismiss();
        }
    }

    /**
     * Receives the chosen monitor type: 0 fetal, 1 heart, 2 jaundice.
     */
    public interface OnMonitorTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
