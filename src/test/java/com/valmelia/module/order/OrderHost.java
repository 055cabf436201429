package com.valmelia.module.order;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;

import java.util.List;

/**
 * The order screens' test helpers: a tap as a user makes it, and the app's pay-way settings.
 */
final class OrderHost {
    private OrderHost() {
    }

    static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
    }

    /** The app's settings offer WeChat as the pay way (dictionary 9); without one, paying is off. */
    static void offerWeChatPay() {
        ConfigDataUtils.getInstance().setDictionaryVersions(new Gson().fromJson("[{\"id\":9,\"dictionaries\":[{\"desc\":\"微信\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() {
                }.getType()));
    }
}
