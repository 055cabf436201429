/*
 * Dialog that shows the signature bitmap given to its constructor; when it is built through the
 * empty constructor, bitmap stays null and the image view keeps whatever the layout sets.
 */
package com.valmelia.module.widget.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 签名查看对话框
 */

public class SignSeeDialogFragment extends BaseDialogFragment {

    public Bitmap bitmap;
    public ImageView imageView;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bitmap_see_layout;
    }

    public SignSeeDialogFragment() {

    }

    public SignSeeDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void initViews() {
        imageView = rootView.findViewById(R.id.iv);
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }

}
