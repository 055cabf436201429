/*
 * Turns a stream of short samples into a smoothed rate. Each addSample call stores the value in a
 * 48-slot ring buffer, sorts a copy, splits the sorted values into at most three runs whose
 * neighbours differ by at most 25, and takes the mean of the run with the most members, with an
 * RMS spread on 60000/value. That mean is blended with the last result, which is returned
 * truncated. All state is static and carried between calls, so reset starts a new stream.
 */
package app.pulse;

public class PulseAnalyzer
{
    public static byte windowSize = 48;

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

    public static short addSample(short sample)
    {
        samples[writeIndex++] = sample;

        if (writeIndex >= windowSize)
        {
            writeIndex = 0;
        }

        // 오름차순 정렬
        short[] sorted = samples.clone();
        // Sorting a clone keeps samples in arrival order, so writeIndex keeps replacing the oldest
        // value.
        for (char i = 0; i < windowSize; i++)
        {
            for (char j = (char) (i + 1); j < windowSize; j++)
            {
                short tmp = sorted[i];
                if (tmp > sorted[j])
                {
                    sorted[i] = sorted[j];
                    sorted[j] = tmp;
                }
            }
        }

        for (char i = 0; i < maxPeaks; i++)
        {
            peakCounts[i] = 0;
            intervals[i] = 0;
            rates[i] = 0;
        }

        char peakIndex = 0;
        short previous = sorted[0];
        sum = previous;
        segmentStart = 0;

        // Group sorted values whose neighbours differ by at most 25 into segments
        for (int i = 1; i < windowSize; i++)
        {
            short current = sorted[i];
            int diff = (short) (current - previous);

            // Zeros from unfilled slots fall through both branches, so a leading block of zeros
            // never forms a run.
            if (diff >= 0 && diff <= 25 && current > 0 && i != windowSize - 1)
            {
                peakCounts[peakIndex]++;
                sum += current;
            }
            else if (diff > 25 || i == windowSize - 1)
            {
                if (i == windowSize - 1 && diff <= 25 && diff >= 0 && current > 0)
                {
                    peakCounts[peakIndex]++;
                    sum += current;
                }

                char count = peakCounts[peakIndex];
                char segmentLength = (char) (count + 1);

                // A lone value (count 0) is dropped and a new run starts at i. Example: run 100,
                // 120 gives rate 110 and spread sqrt(((600-545.45)^2 + (500-545.45)^2)/2), about
                // 50.2, later clamped to 25.5.
                if (segmentLength > 1)
                {
                    rate = sum / segmentLength;
                    rates[peakIndex] = rate;

                    char end = (char) (segmentStart + count);

                    sum = 0;

                    for (char j = segmentStart; j <= end; j++)
                    {
                        if (sorted[j] > 0 && rate > 0)
                        {
                            // 60000 / sorted[j] is integer division, while 60000 / rate keeps the
                            // fraction.
                            sum += (60000 / sorted[j] - 60000 / rate) * (60000 / sorted[j] - 60000 / rate);
                        }
                    }

                    sum /= segmentLength;
                    intervals[peakIndex] = (float) Math.sqrt(sum);

                    peakIndex++;
                    // Without this break the next step would index past the three-slot arrays.
                    if (peakIndex >= maxPeaks)
                    {
                        break;
                    }
                }

                segmentStart = (char) i;
                sum = sorted[i];
            }

            previous = sorted[i];
        }

        rate = rates[0];
        spread = intervals[0];

        short index = 0;
        char maxCount = peakCounts[0];

        // The largest count wins; on a tie the earlier run, holding smaller values, is kept.
        if (peakIndex >= 2)
        {
            for (int i = 1; i < peakIndex; i++)
            {
                if (maxCount < peakCounts[i])
                {
                    index = (short) i;
                    maxCount = peakCounts[i];
                }
            }
        }

        rate = rates[index];
        spread = intervals[index];

        // Blend with the previous rate, favouring values inside 110..160
        if (rate > 0 && previousRate > 0)
        {
            // Bounds are exclusive. Example: raw 130 after 100 gives 128.5; raw 130 after 140
            // gives 139.5; raw 100 after 90 takes the last case, 98.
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

        // Truncates toward zero, so 139.5 returns 139; when no run was found the raw rate is 0,
        // blending is skipped and previousRate drops to 0.
        return (short) previousRate;
    }
}
