package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 上传测量数据：可填写备注，上传或取消
 */
public class MultiMonitorUploadDialogFragment extends BaseDialogFragment {

    public interface UploadListener {
        void onUpload(String content);

        void onCancel();
    }

    /**
     * 为 false 时不显示备注输入框
     */
    public boolean upload;
    public UploadListener listener;

    public MultiMonitorUploadDialogFragment() {
    }

    public MultiMonitorUploadDialogFragment(boolean upload) {
        this.upload = upload;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_monitor_upload_layout;
    }

    @Override
    public void initViews() {
        final EditText contentView = rootView.findViewById(R.id.etContent);
        contentView.setVisibility(upload ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpload(contentView.getText().toString().trim());
                }
                dismiss();
            }
        });
    }
}
