package fetal;

import java.util.Random;

/**
 * Finds significant differences between mother and fetal heart rates, based on
 * a running RMS of their difference over the last 40 values.
 */
public class FetalScorer {

    public final int windowSize = 40;
    public int[] window = new int[windowSize];
    public int index = 0;
    public long sum = 0;

    public void reset() {
        index = 0;
        sum = 0;
        for (int i = 0; i < windowSize; i++) {
            window[i] = 0;
        }
    }

    // Adds a mother and fetal HR pair to the running RMS difference.
    // Returns 0 while out of range or still filling, 2 if the RMS exceeds 5, else 1.
    public int score(int mhr, int fhr) {
        // Values at or below 20 or at or above 250 clear the window; the next 39 valid pairs then
        // return 0.
        if (mhr <= 20 || mhr >= 250 || fhr <= 20 || fhr >= 250) {
            reset();
            return 0;
        }
        int diff = Math.abs(mhr - fhr);
        int squ = diff * diff;
        // The old square leaves sum before the new one enters, so sum stays the window total.
        int ind = index % windowSize;
        index++;
        sum -= window[ind];
        window[ind] = squ;
        sum += squ;
        if (index < windowSize) { // not enough data yet
            return 0;
        }
        double mean = sum * 1.0 / windowSize;
        // Truncated to int, so 2 needs a mean of at least 36: a mean of 35 gives 5.9, cut to 5.
        double rms = (int) Math.sqrt(mean);
        if (rms > 5) {
            return 2;
        }
        return 1;
    }
    public static int[] randomInts(int length, int minValue, int maxValue) {
        Random random = new Random();
        int[] randomInts = new int[length];

        // 生成随机整数
        for (int i = 0; i < length; i++) {
            // Needs maxValue >= minValue; both bounds are inclusive.
            randomInts[i] = random.nextInt(maxValue - minValue + 1) + minValue;
        }

        return randomInts;
    }
    public static void main(String[] args) {
        int[] mhrArray = randomInts(1000, 21, 249);
        int[] fhrArray = randomInts(1000, 21, 249);

        FetalScorer fetalScorer = new FetalScorer();

        for (int i = 0; i < 1000; i++) {
            int result = fetalScorer.score(mhrArray[i], fhrArray[i]);
            if (result != 0) {
               System.out.println("Index: " + i + ", Mother: " + mhrArray[i] + ", Fetus: " + fhrArray[i] + ", Result: " + result);

            }
        }
    }
}
