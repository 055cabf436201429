package screen;

import android.content.Context;

/**
 * Screen size in pixels and the pixel-to-dp conversion, read from the context's display metrics.
 */
public class ScreenSizeUtils {

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest dp: 450 px at density 3 gives 150.
     */
    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
