/*
 * Reads monitoring settings from FhrMonitorSetting, supplying a default for each, and clamps every
 * numeric result into a fixed range so callers get bounded values even when a stored setting is
 * out of range. The threshold pair reads the same two settings as getRangeLow and getRangeHigh,
 * but also forces the second value not to exceed the first. Each getter calls FhrMonitorSetting
 * again on every call, and this class caches nothing.
 */
package app.settings;

import app.config.FhrMonitorSetting;

public final class SettingsLimits {

    public static final int MIN_RANGE = 30;

    public static final int DEFAULT_MONITOR_TIME = 10;

    public static final int DEFAULT_RANGE = 250;

    public static final int DEFAULT_SIGNAL = 2;

    public static final int DEFAULT_NICE_FHR = 100;

    public static final int DEFAULT_INVALID = 80;

    public static final int DEFAULT_TIP_INTERVAL = 60;

    public static final int DEFAULT_POOR_FHR = 80;

    public static final int DEFAULT_MIN_DURATION = 60;

    public static int clamp(int value, int min, int max) {
        // Example: clamp(5, 3, 60) gives 5, clamp(1, 3, 60) gives 3 and clamp(90, 3, 60) gives 60;
        // if min exceeds max, the result is min.
        return Math.max(min, Math.min(max, value));
    }

    public static int getModeIndex()      { return clamp(FhrMonitorSetting.replaceMinSignal(DEFAULT_SIGNAL),        0, 3);   }
    public static int getPeriodMinutes()  { return clamp(FhrMonitorSetting.replaceMonitorTime(DEFAULT_MONITOR_TIME),      3, 60); }
    /**
     * Bounded between MIN_RANGE (30) and DEFAULT_RANGE (250), so the default value is also the
     * upper limit.
     */
    public static int getDelayLimit()     { return clamp(FhrMonitorSetting.replaceRange(DEFAULT_RANGE),    MIN_RANGE, DEFAULT_RANGE); }
    public static int getLevelIndex()     { return clamp(FhrMonitorSetting.replaceNiceSignal(DEFAULT_SIGNAL),       0, 3);   }
    public static int getAltModeIndex()   { return clamp(FhrMonitorSetting.replacePoorSignal(DEFAULT_SIGNAL),       0, 3);   }
    public static int getFirstThreshold() { return getThresholdPair()[0]; }
    public static int getSecondThreshold(){ return getThresholdPair()[1]; }
    public static int getThresholdPercent(){ return clamp(FhrMonitorSetting.replaceInvalid(DEFAULT_INVALID), 0, 100); }
    /**
     * Converts the percent into a fraction, so the default 80 becomes 0.8.
     */
    public static double getThresholdRatio(){ return getThresholdPercent() / 100.0; }
    public static int getRangeLow()       { return clamp(FhrMonitorSetting.replaceNiceFhr(DEFAULT_NICE_FHR),           0, 100); }
    public static int getRangeHigh()      { return clamp(FhrMonitorSetting.replacePoorFhr(DEFAULT_POOR_FHR),           0, 100); }
    public static int getSampleWindowSeconds() { return clamp(FhrMonitorSetting.replaceTipInterval(60),  1, 3600); }
    public static int getIntervalSeconds(){ return clamp(FhrMonitorSetting.replaceMinDuration(60),       1, 3600); }
    /**
     * Enabled unless the stored value is exactly 0; the default of 1 means on.
     */
    public static boolean isFeatureOneEnabled() { return FhrMonitorSetting.replaceFhrSignal(1) != 0; }
    public static boolean isFeatureTwoEnabled() { return FhrMonitorSetting.replaceFhrValue(1) != 0; }

    // 第二个阈值不超过第一个阈值
    public static int[] getThresholdPair() {
        int a = clamp(FhrMonitorSetting.replaceNiceFhr(DEFAULT_NICE_FHR), 0, 100);
        int b = clamp(FhrMonitorSetting.replacePoorFhr(DEFAULT_POOR_FHR), 0, 100);
        // Example: stored values 70 and 90 give the pair {70, 70}, while the defaults 100 and 80
        // stay {100, 80}.
        if (b > a) {
            b = a;
        }
        return new int[]{a, b};
    }
}
