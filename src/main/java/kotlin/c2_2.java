/*
 * Holds one shared instance in a. toString always returns the fixed text kotlin.c2.
 */
package kotlin;

import org.jetbrains.annotations.NotNull;

public final class c2_2 {
    @NotNull
    public static final c2_2 a = new c2_2();

    @Override
    @NotNull
    public java.lang.String toString() {
        return "kotlin.c2";
    }
}
