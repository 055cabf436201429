package kotlin;

import nullability.NonNull2;

public final class c2_2 {
    @NonNull2
    public static final c2_2 a = new c2_2();

    @Override
    @NonNull2
    public java.lang.String toString() {
        return "kotlin.c2";
    }
}
