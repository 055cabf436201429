package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 手动录入黄疸值：刻度尺（0 ~ maxValue，步长 0.1），确认后回调所选值
 */
public class RulerDialogFragment extends BaseDialogFragment {

    public interface ValueSelectListener {
        void onValueSelected(float value);
    }

    public String unit;
    public float maxValue;
    public float value;
    public ValueSelectListener listener;
    public TextView valueView;

    public RulerDialogFragment() {
    }

    public RulerDialogFragment(String unit, float maxValue, float value) {
        this.unit = unit;
        this.maxValue = maxValue;
        this.value = value;
    }

    public void setListener(ValueSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ruler_layout;
    }

    @Override
    public void initViews() {
        valueView = rootView.findViewById(R.id.tvValue);
        TextView unitView = rootView.findViewById(R.id.tvUnit);
        unitView.setText(unit);
        SeekBar ruler = rootView.findViewById(R.id.seekBar);
        ruler.setMax(Math.round(maxValue * 10));
        ruler.setProgress(Math.round(Math.max(0, Math.min(value, maxValue)) * 10));
        showValue();
        ruler.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                value = progress / 10f;
                showValue();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        rootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onValueSelected(value);
                }
            }
        });
    }

    public final void showValue() {
        valueView.setText(String.format(java.util.Locale.US, "%.1f", value));
    }
}
