/*
 * Offers static log calls taking a message, plus a Throwable for info and error, with a public tag
 * constant and a public debugEnabled flag.
 */
package ble;

// Logging is disabled: every method here does nothing.
public class Logger2 {

    public static final String TAG = "PPScale";

    public static boolean debugEnabled = false;

    public static void verbose(String msg) {
    }

    public static void debug(String msg) {
    }

    public static void info(String msg, Throwable throwable) {
    }

    public static void warn(String msg) {
    }

    public static void error(String msg, Throwable throwable) {
    }

}
