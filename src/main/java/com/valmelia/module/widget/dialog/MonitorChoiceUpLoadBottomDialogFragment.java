/*
 * Bottom sheet offering to upload or delete one monitoring record, with the choice passed back
 * through MonitorUploadCallback. initViews finds the views and wires every button to onClick. It
 * hides the upload row and its divider when the record's isUpLoad is 0 or hideActions is set.
 * Upload and delete report the item if a callback exists, and close in any case.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * @desc 检测数据上传提示
 */
public class MonitorChoiceUpLoadBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public ImageView closeIcon;

    public TextView closeText;

    public TextView deleteView, uploadView;

    public View lineView;

    /**
     * May be null with the no-argument constructor. The upload row then stays visible unless
     * hideActions is set, and the callbacks receive null.
     */
    public MonitorUpLoadItemBean item;

    public boolean hideActions;

    public interface MonitorUploadCallback {
        void onDelete(MonitorUpLoadItemBean monitorUpLoadBean);

        void onUpload(MonitorUpLoadItemBean monitorUpLoadBean);
    }

    public MonitorUploadCallback callback;

    public void setCallback(MonitorUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_choice_upload_layout;
    }

    /**
     * Must run after initViews has found the four views, since it sets listeners on each of them.
     */
    public final void bindClickListeners() {
        closeIcon.setOnClickListener(this);
        closeText.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        uploadView.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        } else if (view.getId() == R.id.tvClose) {
            dismiss();
        } else if (view.getId() == R.id.tvUpload) {
            if (callback != null) {
                callback.onUpload(item);
            }
            dismiss();
        } else if (view.getId() == R.id.tvDelete) {
            if (callback != null) {
                callback.onDelete(item);
            }
            dismiss();
        }
    }

    @Override
    public void initViews() {
        closeIcon = rootView.findViewById(R.id.ivClose);
        closeText = rootView.findViewById(R.id.tvClose);
        deleteView = rootView.findViewById(R.id.tvDelete);
        uploadView = rootView.findViewById(R.id.tvUpload);
        lineView = rootView.findViewById(R.id.line);

        bindClickListeners();

        // isUpLoad() equal to 0 hides the upload action along with the line beside it. The delete
        // action stays visible in every case.
        if ((item != null && item.isUpLoad() == 0) || hideActions) {
            uploadView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    public MonitorChoiceUpLoadBottomDialogFragment() {
    }

    public MonitorChoiceUpLoadBottomDialogFragment(MonitorUpLoadItemBean monitorUpLoadItemBean) {
        item = monitorUpLoadItemBean;
    }

    public MonitorChoiceUpLoadBottomDialogFragment(MonitorUpLoadItemBean monitorUpLoadItemBean, boolean hide) {
        item = monitorUpLoadItemBean;
        hideActions = hide;
    }

}
