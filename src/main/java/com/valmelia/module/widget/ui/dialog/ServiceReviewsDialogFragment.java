/*
 * Shows a centred review prompt with cancel and confirm buttons that report to an
 * OnReviewActionListener.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class ServiceReviewsDialogFragment extends BaseDialogFragment {

    public OnReviewActionListener listener;

    public ServiceReviewsDialogFragment() {
        super();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_reviews_layout;
    }

    @Override
    public void initViews() {
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Cancel notifies the listener, if any, and then always dismisses.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * Confirm only notifies and leaves the dialog open, so closing after confirm is left to the
     * listener or caller.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void setListener(OnReviewActionListener listener) {
        this.listener = listener;
    }

    public interface OnReviewActionListener {

        void onConfirm();

        void onCancel();
    }
}
