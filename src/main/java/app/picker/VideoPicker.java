package app.picker;

import android.app.Activity;

import app.command.CureCommand;

import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;

import app.launcher.ImagePickerLauncher;

public class VideoPicker {
    /**
     * 打开视频选择器
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void open(Activity activity, int requestCode) {
        // The base option comes from CureCommand; the chained setters below then fix video-only
        // picking with a camera entry in single mode.
        ImagePickerOption option = CureCommand.getInstance().createOption(true);
        option.setPickType(ImagePickerOption.PickType.Video)
                .setShowCamera(true)
                .setSelectMax(9)
                .setMultiMode(false);
        ImagePickerLauncher.start(activity, requestCode, option);
    }
}
