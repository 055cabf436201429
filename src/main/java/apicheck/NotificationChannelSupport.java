package apicheck;

import android.os.Build;

/**
 * Notification channels exist from API 26 (Android 8.0) on.
 */
public class NotificationChannelSupport {

    /**
     * Throws UnsupportedOperationException below API 26, where no channel can be created.
     */
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need API 26, this is API " + Build.VERSION.SDK_INT);
        }
    }
}
