package alarm;

/**
 * Checked once a second with the signal state and the FHR: a reading with signal outside
 * 110-160 bpm is abnormal, and an abnormal run is confirmed after 10 checks in a row.
 */
public class AlarmChecker {
    public static final int FHR_LOW = 110;
    public static final int FHR_HIGH = 160;
    public static final int CONFIRM_COUNT = 10;

    public int abnormalCount;

    public void check(int signal, int fhr) {
        if (signal > 0 && fhr > 0 && (fhr < FHR_LOW || fhr > FHR_HIGH)) {
            abnormalCount++;
        } else {
            abnormalCount = 0;
        }
    }

    public boolean isAbnormal() {
        return abnormalCount > 0;
    }

    public boolean isConfirmed() {
        return abnormalCount >= CONFIRM_COUNT;
    }
}
