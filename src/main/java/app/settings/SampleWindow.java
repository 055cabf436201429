/*
 * Keeps a sliding window of the most recent value and count samples and judges whether the recent
 * signal is unstable. addSample appends each sample and trims the oldest entries so the window
 * does not grow past maxSize. configure can change the limits at any time, but a smaller maxSize
 * takes effect only on the next addSample. isUnstable combines two tests over the whole window:
 * the share of samples that fail isSampleValid, and the mean value.
 */
package app.settings;

import java.util.ArrayDeque;

public class SampleWindow {

    public static class Sample {
        public double value;
        public int count;
    }

    public final ArrayDeque<Sample> samples = new ArrayDeque<>();
    public int maxSize = 60;
    public double minAverage = 2;
    public double maxBadRatio = 0.80;
    public int minValue = 30;
    public int maxValue = 250;
    public boolean checkValue = true;
    public boolean checkRange = true;

    public void configure(int maxSize,
                          double minAverage,
                          double maxBadRatio,
                          int minValue,
                          int maxValue,
                          boolean checkValue,
                          boolean checkRange) {
        // At least 1, so the window always keeps the newest sample.
        this.maxSize = Math.max(1, maxSize);
        this.minAverage = minAverage;
        this.maxBadRatio = maxBadRatio;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.checkValue = checkValue;
        this.checkRange = checkRange;
    }

    public void addSample(double value, int count) {
        Sample sample = new Sample();
        sample.value = value;
        sample.count = count;
        samples.addLast(sample);
        // This is a loop rather than a single removal because configure may have shrunk maxSize
        // well below the current size.
        while (samples.size() > maxSize) {
            samples.removeFirst();
        }
    }


    public final boolean isSampleValid(double value, int count) {
        // With both checks switched off, every sample counts as valid.
        if (!checkValue && !checkRange) {
            return true;
        }
        if (checkValue && value < minAverage) {
            return false;
        }
        if (checkRange && (count < minValue || count > maxValue)) {
            return false;
        }
        return true;
    }

    public boolean isUnstable() {
        // An empty window is treated as stable, which also avoids dividing by zero below.
        if (samples.isEmpty()) {
            return false;
        }
        double sum = 0;
        int invalidCount = 0;
        int n = samples.size();
        for (Sample s : samples) {
            sum += s.value;
            if (!isSampleValid(s.value, s.count)) {
                invalidCount++;
            }
        }
        // Example: 48 invalid samples out of 60 give 0.80, which meets the default maxBadRatio and
        // reports unstable even when the average is high enough.
        double badRatio = (double) invalidCount / n;
        double avg = sum / n;
        return badRatio >= maxBadRatio || avg < minAverage;
    }

    public boolean isFull() {
        return samples.size() >= maxSize;
    }

    public void clear() {
        samples.clear();
    }
}
