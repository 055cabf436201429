// Stand-in for Honor push's com.hihonor.push.sdk.HonorPushClient, which no registry serves.
// No Honor push service is present here: init keeps the context and registers nothing.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private Context context;
    private boolean autoInit;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit) {
        this.context = context.getApplicationContext();
        this.autoInit = autoInit;
    }
}
