package image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：网络或本地图片显示到 ImageView，可带占位图；图片服务地址可按尺寸缩放
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    /**
     * @param placeholder 加载中与加载失败（或地址为空）时显示的图片
     */
    public static void loadImage(String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角半径（像素）
     */
    public static void loadRoundedImage(ImageView imageView, int resId, int radius) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius))))
                .into(imageView);
    }

    /**
     * 图片服务按宽高裁剪缩放后的地址
     */
    public static String getResizeUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("x-oss-process")) {
            return url;
        }
        String process = "x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + process;
    }
}
