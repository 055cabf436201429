package utils;

/**
 * Largest and smallest value of an int array; the array must not be empty.
 */
public class ArrayUtils {

    public static int max(int[] values) {
        int m = values[0];
        for (int v : values) {
            if (v > m) m = v;
        }
        return m;
    }

    public static int min(int[] values) {
        int m = values[0];
        for (int v : values) {
            if (v < m) m = v;
        }
        return m;
    }
}
