/*
 * A bottom sheet offering the camera or the album as the picture source, plus a close icon. All
 * three views share one click handler. Camera and album call the optional UploadPictureListener
 * and then dismiss; close only dismisses.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

public class UpLoadPictureBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    public ImageView closeView;
    public TextView cameraView;
    public TextView albumView;
    /**
     * Null until setListener is called; without it, every tap just closes the sheet.
     */
    public UploadPictureListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_picture_layout;
    }

    public void setListener(UploadPictureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvCamera) {
            // The sheet closes even when no listener is set.
            if (listener != null) listener.onCamera();
            dismiss();
        } else if (v.getId() == R.id.tvAlbum) {
            if (listener != null) listener.onAlbum();
            dismiss();
        }
    }

    @Override
    public void initViews() {
        closeView = rootView.findViewById(R.id.ivClose);
        cameraView = rootView.findViewById(R.id.tvCamera);
        albumView = rootView.findViewById(R.id.tvAlbum);

        closeView.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);

    }


    public interface UploadPictureListener{

        void onCamera();

        void onAlbum();

    }
}
