/*
 * Converts a short to a char by masking to 16 bits, so -1 becomes 65535.
 */
package kotlin;

import kotlin.internal.InlineOnly;

public final class c {
    @InlineOnly
    @f2_2(markerClass = {q_2.class})
    @v0_2(version = "1.5")
    public static final char a(short s) {
        return (char) (s & 65535);
    }
}
