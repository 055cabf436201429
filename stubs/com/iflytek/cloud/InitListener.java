// Stand-in for iFlytek MSC speech's com.iflytek.cloud.InitListener, a vendor jar that no registry serves.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
