package kotlin;

import metadata.ConstantMarker;
import nullability.NonNull2;

@s0_2
public final class g2_2 {
    @NonNull2
    public static final g2_2 a = new g2_2();
    @ConstantMarker
    public static final boolean b = false;

    @s0_2
    public static void a() {

    }
}
