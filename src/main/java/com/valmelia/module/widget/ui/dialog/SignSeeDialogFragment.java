/*
 * Shows one bitmap inside a dialog-styled fragment; the bitmap comes in through the constructor
 * and is put into the image view once, when the views are set up.
 */
package com.valmelia.module.widget.ui.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class SignSeeDialogFragment extends BaseDialogFragment {


    public Bitmap bitmap;
    public ImageView imageView;

    public SignSeeDialogFragment() {
    }

    public SignSeeDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bitmap_see_layout;
    }


    @Override
    public void initViews() {
        imageView = rootView.findViewById(R.id.iv);
        // With a null bitmap, as after the no-argument constructor, the image view keeps whatever
        // the layout gives it.
        if (bitmap!=null){
            imageView.setImageBitmap(bitmap);
        }
    }
}
