package androidx.test.ext.junit;

public final class R {
    private R() {}

    public static final class id {
        public static int view_tree_lifecycle_owner = 0x7f090ae1;

        private id() {}
    }
}
