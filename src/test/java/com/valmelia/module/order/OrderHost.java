package com.valmelia.module.order;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tap as a user makes it: a second after the last one, so the screens' repeat-tap guard lets it
 * through (the tests run the guard's package instrumented, so it reads the test's clock).
 * ARouter keeps the Application it was first started with; each test points it at its own
 * Application, as a fresh start of the app would, so the screens it opens start from there.
 */
final class OrderHost {
    private OrderHost() {
    }

    static void useThisApplication() {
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

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
