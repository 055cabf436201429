/*
 * Shows the same progress layout as a BaseDialogFragment with a 0.0 dim amount, and keeps the
 * progress value in a field so it can be set before the view exists. initViews applies the cached
 * value, and the DismissListener is told after every dismissal.
 */
package com.valmelia.module.urine.ui.dialog;

import android.content.DialogInterface;

import com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

public class UrineProgressDialogFragment extends BaseDialogFragment {

    public AppStyleSeekBar seekBar;

    /**
     * Holds the last value set, so a call made before initViews still shows once the view is
     * built.
     */
    public int progress;

    public DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_urinalysis_progress_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public float getDimAmount() {
        return 0.0f;
    }


    @Override
    public void initViews() {
        seekBar = rootView.findViewById(R.id.seekBar);
        seekBar.setMotion(false);
        seekBar.setProgress(progress);
    }


    public void setProgress(int progress) {
        this.progress = progress;
        // seekBar is null until initViews runs, and then only the field is updated.
        if (seekBar != null)
            seekBar.setProgress(progress);
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
