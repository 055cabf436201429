// Part of the NetEase NIM (IM SDK) stand-in: the answer to every request that needs the IM server. No IM server is
// reachable here, so the callback gets onFailed(RES_ECONNECTION) on the main thread, as the SDK answers offline.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class UnreachableFuture<T> implements InvocationFuture<T> {

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(ResponseCode.RES_ECONNECTION));
    }
}
