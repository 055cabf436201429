// Stand-in for the Alibaba phone-number auth SDK's com.mobile.auth.gatewayauth.TokenResultListener, which no registry serves.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
