/*
 * Scales positive values linearly, and zero or negative values map to 0; for example, 10 gives
 * 3218.
 */
package app.settings;

public class UnitConverter {

    public static int toScaledValue(int value) {
        if (value > 0) {
            return (int) (value * 1.8 + 32 * 100);
        }
        return 0;
    }
}
