package co;

/**
 * Count of fetal-monitor frames written to .fhr files since the app started.
 */
public class FhrSampleCounter {
    public static int totalSamples = 0;
}
