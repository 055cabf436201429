package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.valmelia.library.common.BaseApplication;

/**
 * 图片解码：按屏幕尺寸采样，避免大图占满内存
 */
public class ImageUtils {

    public static Bitmap decodeResource(int resId) {
        return BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), resId);
    }

    /**
     * 按 options 解码文件；文件不存在或不是图片时返回 null
     */
    public static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 解码选项：采样到不超过屏幕宽高；highQuality 为 false 时用 RGB_565
     */
    public static BitmapFactory.Options getDecodeMode(String path, boolean highQuality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);

        DisplayMetrics metrics = BaseApplication.getContext().getResources().getDisplayMetrics();
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= metrics.widthPixels
                || bounds.outHeight / (sampleSize * 2) >= metrics.heightPixels) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = highQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        return options;
    }
}
