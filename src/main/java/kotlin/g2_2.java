/*
 * Holds a singleton in field a, the constant false in b, and an empty static method a.
 */
package kotlin;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

@s0_2
public final class g2_2 {
    @NotNull
    public static final g2_2 a = new g2_2();
    @JvmField
    public static final boolean b = false;

    @s0_2
    public static void a() {

    }
}
