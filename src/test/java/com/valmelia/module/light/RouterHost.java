package com.valmelia.module.light;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter is set up once per process: it keeps the Application of the first test that started it
 * and starts later screens from that one. Each test here points it at its own Application first, as
 * a fresh start of the app would.
 */
public final class RouterHost {
    private RouterHost() {
    }

    public static void useThisApplication() {
        ARouter.getInstance();
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
