/*
 * Reads and writes two String settings, "_rToken" and "_token", through the KeyValueStore
 * singleton. Unlike the other stores, every call passes an empty string as its fourth argument
 * rather than a named group.
 */
package app.config;

import beancacheholder.KeyValueStore;

public class TokenInfoStore {

    public static String getRToken() {
        // The rToken key differs from the token key only in its final suffix. So getRToken and
        // getToken read separate entries, and either can return null without throwing.
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.TokenInfoBean_rToken",
                String.class, null, "");
    }

    public static String updateRToken(String value) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.TokenInfoBean_rToken",
                String.class, value, "");
    }

    public static void setRToken(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.TokenInfoBean_rToken",
                value, String.class, "");
    }



    public static String getToken() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.TokenInfoBean_token",
                String.class, null, "");
    }

    public static String updateToken(String value) {
        // The result comes back through a String cast from KeyValueStore.get, the same as
        // getToken, rather than being the argument itself.
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.TokenInfoBean_token",
                String.class, value, "");
    }

    public static void setToken(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.TokenInfoBean_token",
           value, String.class, "" );
    }

}
