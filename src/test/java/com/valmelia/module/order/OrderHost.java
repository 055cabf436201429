package com.valmelia.module.order;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tap as a user makes it: a second after the last one, so the screens' repeat-tap guard lets it
 * through (the tests run the guard's package instrumented, so it reads the test's clock).
 */
final class OrderHost {
    private OrderHost() {
    }

    static void tap(View view) {
        // As a user scrolls a long page to the button first.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.luckbaby.host.Touch.tap(view);
    }

    /** The app's settings offer WeChat as the pay way (dictionary 9); without one, paying is off. */
    static void offerWeChatPay() {
        ConfigDataUtils.getInstance().setDictionaryVersions(new Gson().fromJson("[{\"id\":9,\"dictionaries\":[{\"desc\":\"微信\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() {
                }.getType()));
    }
}
