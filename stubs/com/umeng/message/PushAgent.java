// Stand-in for Umeng push's com.umeng.message.PushAgent, which no registry serves.
// Umeng's push server can't be reached here, so the device never gets a registration id: it reads as "".
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public String getRegistrationId() {
        return "";
    }
}
