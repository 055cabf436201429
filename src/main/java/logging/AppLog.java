package logging;

import android.util.Log;

/**
 * 调试日志
 */
public class AppLog {
    public static final String TAG = "AppLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }
}
