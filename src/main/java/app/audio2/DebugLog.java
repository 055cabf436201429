/*
 * Static debug logging entry points; logDebug forwards each message to logWithTag under the
 * shared, changeable defaultTag.
 */
package app.audio2;

public class DebugLog {
    public static boolean enabled;
    public static String defaultTag = "debug";

    public static void logDebug(String msg) {
        logWithTag(defaultTag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        // Intentionally empty: nothing is written.
    }
}
