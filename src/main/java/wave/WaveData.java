package wave;

/**
 * Raw wave values the monitor screen collects in record mode 1.
 */
public class WaveData {

    public static class Point {
        public int value;
    }
}
