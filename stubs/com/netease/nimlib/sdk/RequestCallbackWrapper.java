// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.RequestCallbackWrapper, which no registry serves.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
