// Stand-in for the Alibaba phone-number auth SDK's com.mobile.auth.gatewayauth.PnsReporter, which no registry serves.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
