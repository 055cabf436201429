/*
 * A two-button dialog in the base class's Bottom style. The back button calls onBack and the
 * cancel button calls onCancel; each then dismisses, whether or not a listener is set.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 返回对话框
 */
public class BackAppDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    /**
     * Both buttons share the onClick handler below, which tells them apart by view id.
     */
    private TextView backButton;

    private TextView cancelButton;

    private BackAppListener listener;

    public BackAppDialogFragment() {
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    /**
     * 监听点击事件
     */
    public void setListener(BackAppListener listener) {
        // The listener is read at click time, so it can be set before or after show.
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_back_app_layout;

    }

    @Override
    public void initViews() {
        backButton = rootView.findViewById(R.id.tvBack);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {

            if (listener != null) {
                listener.onBack();
            }

            dismiss();

        } else if (v.getId() == R.id.tvCancel) {

            if (listener != null) {
                listener.onCancel();
            }

            dismiss();

        }

    }

    public interface BackAppListener {
        /**
         * 确定返回
         */
        void onBack();

        /**
         * Called when the cancel button is tapped, just before the dialog dismisses.
         */
        void onCancel();

    }



}
