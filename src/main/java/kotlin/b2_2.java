/*
 * Four overloads turn a byte, int, long or short into a short and return what y1_2.h gives for it.
 */
package kotlin;

import kotlin.internal.InlineOnly;

public final class b2_2 {
    @InlineOnly
    @f2_2(markerClass = {s_2.class})
    @v0_2(version = "1.5")
    public static final short a(byte b) {
        return y1_2.h((short) b);
    }

    @InlineOnly
    @f2_2(markerClass = {s_2.class})
    @v0_2(version = "1.5")
    public static final short b(int i) {
        return y1_2.h((short) i);
    }

    @InlineOnly
    @f2_2(markerClass = {s_2.class})
    @v0_2(version = "1.5")
    public static final short c(long l) {
        // The cast keeps the low 16 bits, so 70000 becomes 4464. A byte is sign-extended instead.
        return y1_2.h((short) l);
    }

    @InlineOnly
    @f2_2(markerClass = {s_2.class})
    @v0_2(version = "1.5")
    public static final short d(short s) {
        return y1_2.h(s);
    }
}
