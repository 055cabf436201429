/*
 * Offers a small choice sheet with upload, delete and close actions. Upload and delete are
 * reported to an OnChoiceListener set through setListener before the sheet is shown.
 */
package com.valmelia.module.consultation.ui.dialog;

import android.view.View;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.consultation.R;

public class SettingChoiceDialogFragment extends BaseDialogFragment {

    public OnChoiceListener listener;

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_choice_layout;
    }

    @Override
    public void initViews() {
        rootView.findViewById(R.id.tvUpload).setOnClickListener(this::onUploadClick);
        rootView.findViewById(R.id.tvDelete).setOnClickListener(this::onDeleteClick);
        rootView.findViewById(R.id.tvClose).setOnClickListener(this::onCloseClick);
    }


    /**
     * Upload notifies the listener when one is set and then always closes the sheet.
     */
    private void onUploadClick(View view) {
        if (listener != null) listener.onUpdate();
        this.dismiss();
    }

    /**
     * Delete both notifies and closes only when a listener is set.
     */
    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete();
            this.dismiss();
        }
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }


    public interface OnChoiceListener {
        void onUpdate();

        void onDelete();
    }
}
