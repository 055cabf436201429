/*
 * Bottom sheet offering delete and upload actions for one MonitorUpLoadItemBean. The upload row is
 * hidden for items not marked for upload, or when the caller asks. Each action hands the item to
 * MonitorUploadListener, if one is set, and then closes the sheet. The two close controls only
 * dismiss.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 监测数据上传选择弹窗
 */
public class MonitorChoiceUpLoadBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public TextView            closeView, deleteView, uploadView;
    public ImageView           closeIcon;
    public View                lineView;
    /**
     * Set through the two-argument constructor; true hides the upload row whatever the item says.
     */
    public boolean             hideUpload;//隐藏上传按钮

    public MonitorUpLoadItemBean item;
    public MonitorUploadListener  listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_choice_upload_layout;
    }

    public MonitorChoiceUpLoadBottomDialogFragment() {
    }

    public MonitorChoiceUpLoadBottomDialogFragment(MonitorUpLoadItemBean uploadItem) {
        this.item = uploadItem;
    }

    public MonitorChoiceUpLoadBottomDialogFragment(MonitorUpLoadItemBean uploadItem, boolean hideUpload) {
        this.item = uploadItem;
        this.hideUpload = hideUpload;
    }

    public void setListener(MonitorUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        closeIcon = rootView.findViewById(R.id.ivClose);
        closeView = rootView.findViewById(R.id.tvClose);
        deleteView = rootView.findViewById(R.id.tvDelete);
        uploadView = rootView.findViewById(R.id.tvUpload);
        lineView = rootView.findViewById(R.id.line);
        bindClickListeners();
        //满足条件时隐藏上传按钮
        if ((null != item && item.isUpLoad() == 0) || hideUpload) {
            // An item whose isUpLoad is 0 hides the upload row and its divider line. A null item
            // keeps the row unless hideUpload is set.
            uploadView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        closeIcon.setOnClickListener(this);
        closeView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        uploadView.setOnClickListener(this);
    }

    /**
     * Taps that CheckDoubleClick flags as fast repeats return before any branch runs.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        //防止快速点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvClose) {
            dismiss();
        } else if (v.getId() == R.id.tvUpload) {
            // Upload and delete close the sheet even with no listener. The item passed on may be
            // null when the sheet was built with the no-argument constructor.
            if (null != listener) {
                listener.onUpload(item);
            }
            dismiss();
        } else if (v.getId() == R.id.tvDelete) {
            if (null != listener) {
                listener.onDelete(item);
            }
            dismiss();
        }
    }

    public interface MonitorUploadListener {

        void onDelete(MonitorUpLoadItemBean uploadItem);

        void onUpload(MonitorUpLoadItemBean uploadItem);
    }
}
