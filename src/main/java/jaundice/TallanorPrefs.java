/*
 * Reads and writes the jaundice screen's settings in a private SharedPreferences file: two notice
 * and tip flags, the auto-switch toggle and the display unit. Each getter falls back to false or
 * MODE_MG_DL when its key was never written. Each setter uses apply(), which updates memory at
 * once and writes to disk in the background.
 */
package jaundice;

import android.content.Context;
import android.content.SharedPreferences;

public class TallanorPrefs {

    public static final String PREFS_NAME = "tallanor_prefs";
    public static final String KEY_HIDE_NOTICE = "hide_notice";
    public static final String KEY_AUTO_SWITCH = "auto_switch";
    public static final String KEY_AUTO_SWITCH_NOT_TIP = "auto_switch_not_tip";
    public static final String KEY_MEASURE_MODE = "measure_mode";

    /**
     * Unit codes stored under KEY_MEASURE_MODE and passed around as the rate argument.
     * TallanorUtils compares only against MODE_UMOL_L.
     */
    public static final int MODE_MG_DL = 0;
    public static final int MODE_UMOL_L = 1;

    /**
     * Each call looks the file up again by name. The framework returns the same instance for the
     * same name within a process.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isHideNotice(Context context) {
        return getPrefs(context).getBoolean(KEY_HIDE_NOTICE, false);
    }

    public static void setHideNotice(Context context, boolean hide) {
        getPrefs(context).edit().putBoolean(KEY_HIDE_NOTICE, hide).apply();
    }

    public static boolean isAutoSwitch(Context context) {
        return getPrefs(context).getBoolean(KEY_AUTO_SWITCH, false);
    }

    public static void setAutoSwitch(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(KEY_AUTO_SWITCH, enable).apply();
    }

    public static boolean isAutoSwitchNotTip(Context context) {
        return getPrefs(context).getBoolean(KEY_AUTO_SWITCH_NOT_TIP, false);
    }

    public static void setAutoSwitchNotTip(Context context, boolean noTip) {
        getPrefs(context).edit().putBoolean(KEY_AUTO_SWITCH_NOT_TIP, noTip).apply();
    }

    public static int getMeasureMode(Context context) {
        return getPrefs(context).getInt(KEY_MEASURE_MODE, MODE_MG_DL);
    }

    public static void setMeasureMode(Context context, int mode) {
        // No range check: any int is stored, and TallanorUtils treats every value except
        // MODE_UMOL_L as mg/dL.
        getPrefs(context).edit().putInt(KEY_MEASURE_MODE, mode).apply();
    }
}
