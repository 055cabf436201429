/*
 * Bottom sheet that lets the user pick camera or album as the picture source. The camera and album
 * rows report the choice to PictureSourceListener and then dismiss the sheet. The close icon only
 * dismisses.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 图片选择来源
 */
public  class UpLoadPictureBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * May be null. Clicks still dismiss the sheet, just without a callback.
     */
    public PictureSourceListener listener;
    public ImageView closeView;
    public TextView cameraView;
    public TextView albumView;
    public UpLoadPictureBottomDialogFragment() {

    }

    public void setListener(PictureSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_picture_layout;
    }

    @Override
    public void onClick(View v) {
        // Closing sends no listener callback, so the caller cannot tell a close from a dismissal
        // by other means.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvCamera) {
            if (listener != null) {
                listener.onCamera();
            }
            dismiss();
        } else if (v.getId() == R.id.tvAlbum) {
            if (listener != null) {
                listener.onAlbum();
            }
            dismiss();
        }
    }

    @Override
    public void initView() {
        closeView =  rootView.findViewById(R.id.ivClose);
        cameraView =  rootView.findViewById(R.id.tvCamera);
        albumView =  rootView.findViewById(R.id.tvAlbum);
        closeView.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);
    }

    public interface PictureSourceListener {
        void onCamera();

        void onAlbum();
    }
}
