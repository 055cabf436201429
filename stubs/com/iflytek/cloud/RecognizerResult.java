// Stand-in for iFlytek MSC speech's com.iflytek.cloud.RecognizerResult, a vendor jar that no registry serves.
package com.iflytek.cloud;

public class RecognizerResult {

    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
