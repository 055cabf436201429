/*
 * Bottom sheet that shows a click count, fetalMoveCount and a duration formatted by
 * DateUtils.getSecondConvertUnits. The values come in through the three-argument constructor and
 * are written to the views in initViews. The confirm button hands control back through
 * ConfirmListener.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * describe : 胎动结果
 **/
public class FetalMoveResultDialogFragment extends BaseDialogFragment {

    private CustomBoldTextView clickCountText, fetalMoveText, timeText;

    private int clickCount, fetalMoveCount;
    private long durationMillis;

    public FetalMoveResultDialogFragment() {
    }

    /**
     * The values are held in plain fields; the empty constructor leaves all three at zero.
     */
    public FetalMoveResultDialogFragment(int clickCount, int fetalMoveCount, long durationMillis) {
        this.clickCount = clickCount;
        this.fetalMoveCount = fetalMoveCount;
        this.durationMillis = durationMillis;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_result_layout;
    }

    @Override
    public void initViews() {
        clickCountText = rootView.findViewById(R.id.tvClickNumb);
        fetalMoveText = rootView.findViewById(R.id.tvFetalMove);
        timeText = rootView.findViewById(R.id.tvTime);

        clickCountText.setText(clickCount + "");
        fetalMoveText.setText(fetalMoveCount + "");
        timeText.setText(DateUtils.getSecondConvertUnits(durationMillis));

        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Without a listener, confirm neither calls back nor dismisses, so the sheet stays open. With
     * one, onConfirm runs before dismiss.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
