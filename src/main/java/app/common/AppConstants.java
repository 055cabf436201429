/*
 * Holds shared integer constants for scores, retries, time spans, thresholds and small enumerated
 * states; nothing here computes, so callers read each value directly.
 */
package app.common;

public class AppConstants {

    public static final int SCORE_HIGH = 90;

    /**
     * Equal to SCORE_HIGH, so a comparison against either constant gives the same result.
     */
    public static final int SCORE_MEDIUM = 90;

    public static final int SCORE_MAX = 250;

    public static final int RETRY_LIMIT = 5;

    public static final int DATA_LENGTH_8 = 8;

    public static final int SECONDS_PER_MINUTE = 60;

    /**
     * Equals 24 × 60 × 60 seconds.
     */
    public static final int SECONDS_PER_DAY = 86400;

    public static final int FIVE_MINUTES_SECONDS = 300;

    public static final int SHORT_DELAY = 5;

    public final static int TEMP_LOW_WARN = 3650;
    public final static int TEMP_WARN = 3750;
    public final static int TEMP_MIN= 3500;

    /**
     * Shares the value 3650 with TEMP_LOW_WARN, so tests against either behave identically.
     */
    public final static int TEMP_NORMAL_MAX= 3650;
    public final static int TEMP_NORMAL = 3700;

    public final static int TEMP_MAX= 4100;

    public static final int STATE_NONE = 0;
    public static final int STATE_ON = 1;
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int PERCENT_90 = 90;
    public static final int PERCENT_80 = 80;
    public static final int PERCENT_99 = 99;
    public static final int MINUTE_LIMIT = 60;
    public static final int PERCENT_FULL = 100;
    public static final int THIRTY_UNITS = 30;
}
