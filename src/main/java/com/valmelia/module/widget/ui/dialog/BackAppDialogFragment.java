/*
 * Shows a bottom-styled dialog that asks whether to go back, with back and cancel options. Each
 * option first reports to the optional BackAppListener, onBack or onCancel, and then dismisses.
 * Rapid repeat taps are dropped before any callback runs.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 返回确认底部Dialog
 */
public class BackAppDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView backView, cancelView;

    private BackAppListener listener;


    @Override
    public StyleMode getStyleMode() {
        // Bottom style mode makes the base dialog show this one anchored to the bottom.
        return StyleMode.Bottom;
    }

    public void setListener(BackAppListener listener) {
        this.listener = listener;
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        // A fast second tap returns here, so listener callbacks and dismiss run at most once per
        // quick tap sequence.
        if (CheckDoubleClick.isFastDoubleClick()) {return;}
        // The listener is optional; with none set, both options only close the dialog.
        if (v.getId() == R.id.tvBack) {
            if (null != listener) {
                listener.onBack();
            }

            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (null != listener) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_app_layout;
    }

    @Override
    public void initViews() {
        // Views come from rootView, which the base class is expected to have inflated from
        // getLayoutId before this runs.
        backView = rootView.findViewById(R.id.tvBack);
        cancelView = rootView.findViewById(R.id.tvCancel);
        backView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }


    public interface BackAppListener {

        void onBack();

        void onCancel();
    }
}
