// Stand-in for the IM kit's image picker launcher (its picker screens are not here): pickImage opens
// ImagePickerActivity, the stand-in picker screen, for a result; the caller reads the picked items as an
// ArrayList<GLImage> under "extra_result_items".
package com.valmelia.library.im.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;

public class ImagePickerLauncher {

    public static void pickImage(Activity activity, int requestCode, ImagePickerOption option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_OPTION, option);
        activity.startActivityForResult(intent, requestCode);
    }
}
