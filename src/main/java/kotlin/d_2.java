/*
 * Converts between chars and their int codes. a rejects codes outside 0 to 65535 with
 * IllegalArgumentException, so 65536 throws while 65 gives 'A'. b widens a char back to its code,
 * and c does nothing.
 */
package kotlin;

import kotlin.internal.InlineOnly;
import kotlin.internal.IntrinsicConstEvaluation;

public final class d_2 {

    @InlineOnly
    @IntrinsicConstEvaluation
    @f2_2(markerClass = {q_2.class})
    @v0_2(version = "1.5")
    public static void c(char c) {
    }

    @InlineOnly
    @f2_2(markerClass = {q_2.class})
    @v0_2(version = "1.5")
    public static final char a(int i) {
        if (i < 0 || i > 65535) {
            throw new IllegalArgumentException("Invalid Char code: " + i);
        } else {
            return (char) i;
        }
    }

    public static final int b(char c) {
        return c;
    }
}
