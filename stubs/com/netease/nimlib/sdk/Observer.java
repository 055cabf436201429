// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.Observer, which no registry serves.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
