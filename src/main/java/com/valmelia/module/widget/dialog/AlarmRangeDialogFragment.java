/*
 * Lets the user pick an alarm range on a dual-thumb seek bar that spans 60 to 210. The starting
 * pair is clamped: a minimum below 60 becomes 60, and a maximum that is not above the minimum or
 * is above 210 becomes 210. The seek bar's change callback records the latest pair. On any
 * dismiss, that pair goes to the listener only if it differs from the starting pair.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.seekbar.DoubleSeekBar;

/**
 * @Description: 手动选择报警范围
 */
public class AlarmRangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView closeButton;

    private DoubleSeekBar rangeSeekBar;

    private int initialMin;

    private int initialMax;

    /**
     * Both stay 0 until the seek bar reports its first change.
     */
    private int currentMin;

    private int currentMax;

    private OnRangeSelectedListener listener;

    public AlarmRangeDialogFragment(int min, int max) {
        this.initialMin = min;
        this.initialMax = max;
    }

    public AlarmRangeDialogFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alarm_range_layout;
    }

    @Override
    public void initViews() {

        closeButton = rootView.findViewById(R.id.ivClose);
        rangeSeekBar = rootView.findViewById(R.id.seekBar);
        closeButton.setOnClickListener(this);
        rangeSeekBar.setMinValue(60);
        rangeSeekBar.setMaxValue(210);
        // For example, (40, 300) becomes (60, 210), and (100, 90) becomes (100, 210).
        if (initialMin < 60) {
            initialMin = 60;
        }

        if (initialMax <= initialMin || initialMax > 210) {
            initialMax = 210;
        }

        // The starting range is applied 200 ms later on the current thread's looper, not
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rangeSeekBar.setSelectedRange(initialMin, initialMax);
            }
        }, 200);


        rangeSeekBar.setOnChanged(new DoubleSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(int min, int max) {
                currentMin = min;
                currentMax = max;
            }
        });

    }

    public void setListener(OnRangeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // currentMin is still 0 when the seek bar never reported, so nothing is sent in that case.
        // A reported pair equal to the starting pair is not sent either. This runs on every
        // dismiss path, including the close icon.
        if (listener != null && currentMin != 0 && (initialMin != currentMin || initialMax != currentMax)) {
            listener.onRangeSelected(currentMin, currentMax);
        }

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(int min, int max);
    }

}
