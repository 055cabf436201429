// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.RequestCallback, which no registry serves.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
