package app.picker;

import android.app.Activity;

import com.valmelia.library.im.uikit.common.media.imagepicker.PickerOptions;

import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;

import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerLauncher;

public class VideoPicker {
    /**
     * 打开视频选择器
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void open(Activity activity, int requestCode) {
        // The base option comes from PickerOptions; the chained setters below then fix video-only
        // picking with a camera entry in single mode.
        ImagePickerOption option = PickerOptions.defaultOption();
        option.setPickType(ImagePickerOption.PickType.Video)
                .setShowCamera(true)
                .setSelectMax(9)
                .setMultiMode(false);
        ImagePickerLauncher.pickImage(activity, requestCode, option);
    }
}
