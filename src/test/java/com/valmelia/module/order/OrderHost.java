package com.valmelia.module.order;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tap as a user makes it: a second after the last one, so the screens' repeat-tap guard lets it
 * through (the tests run the guard's package instrumented, so it reads the test's clock).
 */
final class OrderHost {
    private OrderHost() {
    }

    static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
    }
}
