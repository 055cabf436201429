/*
 * Dialog with one text field for a data code. Confirm trims the text, refuses an empty value with
 * a toast, and otherwise passes the code to OnCodeInputListener and closes. Cancel just closes.
 */
package com.valmelia.module.urine.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

/**
 * 输入数据编号弹窗
 * 功能：输入编号确认后通过回调返回编号
 */
public class TestUrinalysisDialog extends BaseDialogFragment {
    public OnCodeInputListener listener;
    public EditText codeInput;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_test_urinalysis_layout;
    }

    @Override
    public void initViews() {
        codeInput = rootView.findViewById(R.id.etCode);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * 设置输入回调监听
     *
     * @param listener 输入回调监听
     */
    public void setListener(OnCodeInputListener listener) {
        this.listener = listener;
    }

    /**
     * 取消点击回调
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 确认点击回调
     */
    private void onConfirmClick(View view) {
        String code = codeInput.getText().toString().trim();
        // Whitespace-only input counts as empty, so the toast shows and the dialog stays open.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showSafeToast("请输入数据编号！");
            return;
        }

        // Without a listener the code is not passed anywhere, but the dialog still closes.
        if (listener != null) {
            listener.onCodeEntered(code);
        }
        dismiss();
    }

    /**
     * 设置弹窗显示样式，对话框
     */
    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public interface OnCodeInputListener {
        void onCodeEntered(String code);
    }
}
