package com.valmelia.library.widget.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseBottomDialogFragment;

/**
 * 问诊评价：星级评分和评价内容
 */
public class EvaluateDialogFragment extends BaseBottomDialogFragment {
    public RatingBar ratingBar;
    public EditText editText;
    public TextView closeView, confirmView;

    public OnEvaluateListener listener;

    public void setOnEvaluateListener(OnEvaluateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_evaluate_layout;
    }

    @Override
    public void initViews() {
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
        editText = (EditText) rootView.findViewById(R.id.et);
        closeView = (TextView) rootView.findViewById(R.id.tvClose);
        confirmView = (TextView) rootView.findViewById(R.id.tvConfirm);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is the number of whole stars chosen.
                if (listener != null) {
                    listener.onEvaluate(editText.getText().toString(), (int) ratingBar.getRating());
                }
                dismiss();
            }
        });
    }

    /**
     * 评价提交回调
     */
    public interface OnEvaluateListener {
        void onEvaluate(String content, int score);
    }
}
