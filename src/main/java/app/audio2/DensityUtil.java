/*
 * Converts between dp, sp and pixels: dp to pixels goes through DisplayUtil, and the other methods
 * read the display metrics of the application context, which is captured once when the class
 * loads.
 */
package app.audio2;

import android.content.Context;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.DisplayUtil;

public class DensityUtil {

    public static Context appContext = BaseApplication.getContext();

    public static int dpToPixels(float dp){
        return DisplayUtil.dp2px(dp);
    }

    public static int pxToDp(float px){
        float scale = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest integer, e.g. 45 px at density 2.0
        // gives 22.5 + 0.5, so 23 dp.
        return (int) (px / scale + 0.5f);
    }


    public static int spToPixels(float sp){
        float scaleDensity = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaleDensity + 0.5f);
    }


    public static int dpToPixelsByDensity(float dp){
        float density = appContext.getResources().getDisplayMetrics().densityDpi;
        // densityDpi 480 gives a scale of 3, so 10 dp becomes 30 px.
        float scale = density / 160;
        return (int) (dp * scale + 0.5f);
    }
}
