/*
 * Turns a stream of short samples into a smoothed rate, kept in static state shared by every
 * caller. Each addSample call writes into a 48-slot buffer, sorts that buffer in place, splits the
 * sorted values into at most three runs whose neighbours differ by at most 25, and takes the mean
 * of the run with the most members, with an RMS spread on 60000/value. The mean is blended with
 * the last result, stored, and returned truncated; getRate reads the same stored value. reset
 * restores the initial state.
 */
package app.pulse;

public class PulseTracker
{
    public static byte windowSize = 48;

    /**
     * Unfilled slots stay zero and take part in sorting and grouping.
     */
    public static short[] samples = new short[windowSize];

    public static char writeIndex = 0;

    public static byte maxPeaks = 3;

    public static char[] peakCounts = new char[maxPeaks];

    public static char segmentStart = 0;

    public static float[] intervals = new float[maxPeaks];

    public static float[] rates = new float[maxPeaks];

    /**
     * Shared scratch value: a run's total, then its sum of squared differences, then the variance.
     */
    public static float sum = 0;

    public static float spread = 0;

    public static float rate = 0;

    public static float previousRate = 0;

    public static void reset()
    {
        windowSize = 48;
        samples = new short[windowSize];
        writeIndex = 0;
        maxPeaks = 3;
        peakCounts = new char[maxPeaks];
        segmentStart = 0;
        intervals = new float[maxPeaks];
        rates = new float[maxPeaks];
        sum = 0;
        spread = 0;
        rate = 0;
        previousRate = 0;
    }

    /**
     * Returns the blended rate from the last addSample call, truncated toward zero; 0 before any
     * call or after reset.
     */
    public static short getRate()
    {
        return (short) rate;
    }

    public static short addSample(short input)
    {
        samples[writeIndex++] = input;

        if (writeIndex >= windowSize)
        {
            writeIndex = 0;
        }

        // Exchange sort into ascending order that works on samples itself rather than a copy.
        for (char i = 0; i < windowSize; i++)
        {
            for (char j = (char) (i + 1); j < windowSize; j++)
            {
                short temp = samples[i];
                if (temp > samples[j])
                {
                    samples[i] = samples[j];
                    samples[j] = temp;
                }
            }
        }

        for (char k = 0; k < maxPeaks; k++)
        {
            peakCounts[k] = 0;
            intervals[k] = 0;
            rates[k] = 0;
        }

        char peakIdx = 0;
        short lastSample = samples[0];
        sum = lastSample;
        segmentStart = 0;

        // Group sorted values whose neighbours differ by at most 25 into segments
        for (int i = 1; i < windowSize; i++)
        {
            short current = samples[i];
            int delta = (short) (current - lastSample);

            // Zeros from unfilled slots fall through both branches, so a leading block of zeros
            // never forms a run.
            if (delta >= 0 && delta <= 25 && current > 0 && i != windowSize - 1)
            {
                peakCounts[peakIdx]++;
                sum += current;
            }
            else if (delta > 25 || i == windowSize - 1)
            {
                // At the last index the value joins the run only if it is strictly greater than
                // its predecessor; an equal value is left out, and end below excludes it too.
                if (i == windowSize - 1 && delta <= 25 && delta > 0)
                {
                    peakCounts[peakIdx]++;
                    sum += current;
                }

                char count = peakCounts[peakIdx];
                char segmentLength = (char) (count + 1);

                // A lone value (count 0) is dropped and a new run starts at i. Example: run 100,
                // 120 gives rate 110 and spread about 50.2, later clamped to 25.5.
                if (segmentLength > 1)
                {
                    rate = sum / segmentLength;
                    rates[peakIdx] = rate;

                    char endIdx = (char) (segmentStart + count);
                    sum = 0;

                    for (char j = segmentStart; j <= endIdx; j++)
                    {
                        if (samples[j] > 0 && rate > 0)
                        {
                            // ms1 is integer division, so 130 gives 461 rather than 461.54; ms2
                            // keeps the fraction.
                            int ms1 = 60000 / samples[j];
                            float ms2 = 60000 / rate;
                            sum += (ms1 - ms2) * (ms1 - ms2);
                        }
                    }

                    sum /= segmentLength;
                    intervals[peakIdx] = (float) Math.sqrt(sum);

                    peakIdx++;
                    // Without this break the next step would index past the three-slot arrays.
                    if (peakIdx >= maxPeaks)
                    {
                        break;
                    }
                }

                segmentStart = (char) i;
                sum = samples[i];
            }

            lastSample = samples[i];
        }

        rate = rates[0];
        spread = intervals[0];

        short maxIdx = 0;
        char maxCount = peakCounts[0];

        // The largest count wins; on a tie the earlier run, holding smaller values, is kept.
        if (peakIdx >= 2)
        {
            for (int m = 1; m < peakIdx; m++)
            {
                if (maxCount < peakCounts[m])
                {
                    maxIdx = (short) m;
                    maxCount = peakCounts[m];
                }
            }
        }

        rate = rates[maxIdx];
        spread = intervals[maxIdx];

        // Blend with the previous rate, favouring values inside 110..160
        if (rate > 0 && previousRate > 0)
        {
            // Bounds are exclusive. Example: raw 130 after 100 gives 0.95*130+0.05*100 = 128.5;
            // raw 130 after 140 gives 139.5; raw 100 after 90 takes the last case, 98.
            if (rate > 110 && rate < 160 && (previousRate < 110 || previousRate > 160))
            {
                rate = (float) (0.95 * rate + 0.05 * previousRate);
            }
            else if (rate > 110 && rate < 160 && previousRate > 110 && previousRate < 160)
            {
                rate = (float) (0.05 * rate + 0.95 * previousRate);
            }
            else if ((rate < 110 || rate > 160) && previousRate > 110 && previousRate < 160)
            {
                rate = (float) (0.05 * rate + 0.95 * previousRate);
            }
            else
            {
                rate = (float) (0.8 * rate + 0.2 * previousRate);
            }
        }

        previousRate = rate;

        if (spread > 25.5)
        {
            spread = 25.5f;
        }

        // Truncates toward zero, so 139.5 returns 139; with no run found the raw rate is 0,
        // blending is skipped and previousRate drops to 0.
        return (short) previousRate;
    }
}
