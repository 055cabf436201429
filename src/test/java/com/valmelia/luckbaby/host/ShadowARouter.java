package com.valmelia.luckbaby.host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's part of ARouter: a device starts a new process, and so a new ARouter, for each start of the
 * app; Robolectric keeps one class loader for many tests. After each test ARouter is set back to "not
 * started", so that the next test's Application starts it afresh with its own context.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Resetter
    public static void reset() {
        try {
            setStatic(ARouter.class, "hasInit", false);
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(router, "hasInit", false);
            setStatic(router, "mContext", null);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
