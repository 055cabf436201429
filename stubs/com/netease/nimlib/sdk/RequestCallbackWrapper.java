// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.RequestCallbackWrapper, which no registry serves.
// As in the SDK, the three outcomes of a request arrive in onResult: success with code 200, failure with its code,
// an exception with code 1000.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
