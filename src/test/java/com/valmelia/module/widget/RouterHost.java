package com.valmelia.module.widget;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application it was started with and starts screens from it. Each test points it
 * at its own Application first, as a fresh start of the app would.
 */
public final class RouterHost {
    private RouterHost() {
    }

    public static void useThisApplication() {
        ARouter.getInstance();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
